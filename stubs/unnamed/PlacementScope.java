// Stand-in for Jetpack Compose's Placeable.PlacementScope: places measured content.
package unnamed;

public final class PlacementScope {
    public void place(MeasuredItem item, int x, int y) {
        item.x = x;
        item.y = y;
    }
}
