package unnamed;

public final class RippleSpec implements EffectFactory {
    public final boolean bounded;
    public final float radius;
    public final long color;

    public RippleSpec(boolean bounded, float radius, long color) {
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
    }

    @Override
    public ModifierNode createEffect(final InteractionSource interactions) {
        // Each call builds a new effect. This spec object itself is handed to the
        // RippleColorProducer.
        return new RippleNode(interactions, bounded, radius, new RippleColorProducer(this));
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof RippleSpec) {
            // radius is compared through DistanceValue.equal and color through ColorValue.equal, not
            // with ==.
            return this.bounded == ((RippleSpec)other).bounded && DistanceValue.equal(this.radius, ((RippleSpec)other).radius) && ColorValue.equal(this.color, ((RippleSpec)other).color);
        } else {
            return false;
        }
    }

    public int hashCode() {
        // The hash mixes the same three fields that equals compares, so equal specs hash alike.
        int result = Boolean.hashCode(this.bounded) * 31;
        result = Formatter.mixFloat(this.radius, result, 961);
        return Long.hashCode(this.color) + result;
    }
}
