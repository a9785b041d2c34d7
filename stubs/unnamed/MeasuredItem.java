// Stand-in for Jetpack Compose's Placeable: measured content, its size and where it was placed.
package unnamed;

public class MeasuredItem {
    public final int width;
    public final int height;
    public int x;
    public int y;

    public MeasuredItem(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
