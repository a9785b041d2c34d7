// Stand-in for Jetpack Compose's CubicBezierEasing: nothing animates here, so the curve is not kept.
package unnamed;

public final class CubicBezierEasing {
    public CubicBezierEasing(float a, float b, float c, float d) {
    }
}
