// Stand-in for Jetpack Compose's ripple node: the interactions it shows, bounded or not, its radius and color.
package unnamed;

public final class ElevationEffect extends ModifierNode {
    public final NodeAction interactions;
    public final boolean bounded;
    public final float radius;
    public final ElevationColorProvider color;

    public ElevationEffect(NodeAction interactions, boolean bounded, float radius, ElevationColorProvider color) {
        this.interactions = interactions;
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
    }
}
