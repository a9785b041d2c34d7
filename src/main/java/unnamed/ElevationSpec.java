package unnamed;

public final class ElevationSpec implements EffectFactory {
    public final boolean bounded;
    public final float radius;
    public final long color;

    public ElevationSpec(boolean bounded, float radius, long color) {
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
    }

    @Override
    public ModifierNode createEffect(final NodeAction interactions) {
        // Each call builds a new effect. This spec object itself is handed to the
        // ElevationColorProvider.
        return new ElevationEffect(interactions, bounded, radius, new ElevationColorProvider(this));
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof ElevationSpec) {
            // radius is compared through DistanceValue.equal and color through ColorValue.equal, not
            // with ==.
            return this.bounded == ((ElevationSpec)other).bounded && DistanceValue.equal(this.radius, ((ElevationSpec)other).radius) && ColorValue.equal(this.color, ((ElevationSpec)other).color);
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
