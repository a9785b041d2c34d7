package unnamed;

public final class ElevationSpec implements EffectFactory {
    public final boolean enabled;
    public final float elevation;
    public final long duration;

    public ElevationSpec(boolean enabled, float elevation, long duration) {
        this.enabled = enabled;
        this.elevation = elevation;
        this.duration = duration;
    }

    @Override
    public ModifierNode createEffect(final NodeAction interactions) {
        // Each call builds a new effect. This spec object itself is handed to the
        // ElevationColorProvider.
        return new ElevationEffect(interactions, enabled, elevation, new ElevationColorProvider(this));
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof ElevationSpec) {
            // elevation is compared through DistanceValue.equal and duration through ColorValue.equal, not
            // with ==.
            return this.enabled == ((ElevationSpec)other).enabled && DistanceValue.equal(this.elevation, ((ElevationSpec)other).elevation) && ColorValue.equal(this.duration, ((ElevationSpec)other).duration);
        } else {
            return false;
        }
    }

    public int hashCode() {
        // The hash mixes the same three fields that equals compares, so equal specs hash alike.
        int result = Boolean.hashCode(this.enabled) * 31;
        result = Formatter.mixFloat(this.elevation, result, 961);
        return Long.hashCode(this.duration) + result;
    }
}
