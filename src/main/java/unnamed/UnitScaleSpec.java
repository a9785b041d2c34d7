package unnamed;

/**
 * Scale provider that leaves both axes unchanged: the width and height factors are always 1.
 */
public final class UnitScaleSpec implements ScaleProvider {
    @Override
    public final float getWidthScale() {
        return 1.0f;
    }

    @Override
    public final float getHeightScale() {
        return 1.0f;
    }
}
