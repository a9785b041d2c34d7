// Stand-in for Jetpack Compose's ColorFilter.tint: a color (packed as Compose packs it) and blend mode.
package unnamed;

public final class ColorStep {
    public final long color;
    public final int blendMode;

    public ColorStep(long color, int blendMode) {
        this.color = color;
        this.blendMode = blendMode;
    }
}
