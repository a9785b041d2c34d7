// Stand-in for Jetpack Compose's Stroke draw style: nothing is drawn here; DrawStyleSpan reads its width, miter, cap and join.
package unnamed;

public final class StrokeStyle extends PaintStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    // defaults: bits of the arguments not given (miter 2: 4, join 8: miter join 0, path effect 16)
    public StrokeStyle(float width, float miter, int cap, int join, int defaults) {
        this.width = width;
        this.miter = (defaults & 2) != 0 ? 4.0f : miter;
        this.cap = cap;
        this.join = (defaults & 8) != 0 ? 0 : join;
    }
}
