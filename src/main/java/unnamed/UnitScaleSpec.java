package unnamed;

/**
 * Scale provider that leaves sizes unchanged: the density and font scale are always 1.
 */
public final class UnitScaleSpec implements ScaleProvider {
    @Override
    public final float getDensity() {
        return 1.0f;
    }

    @Override
    public final float getFontScale() {
        return 1.0f;
    }
}
