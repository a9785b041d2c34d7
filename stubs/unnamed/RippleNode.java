// Stand-in for Jetpack Compose's ripple node: the interactions it shows, bounded or not, its radius and color.
package unnamed;

public final class RippleNode extends ModifierNode {
    public final InteractionSource interactions;
    public final boolean bounded;
    public final float radius;
    public final RippleColorProducer color;

    public RippleNode(InteractionSource interactions, boolean bounded, float radius, RippleColorProducer color) {
        this.interactions = interactions;
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
    }
}
