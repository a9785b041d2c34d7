// Stand-in for Jetpack Compose's AnimationSpec (spring): values here reach their target at once, so a spec only names the spring.
package unnamed;

public final class AnimationSpec {
    public final float dampingRatio;
    public final float stiffness;

    public AnimationSpec(float dampingRatio, float stiffness) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
    }

    /** defaults bit 1: dampingRatio, bit 2: stiffness not given (Spring.DampingRatioNoBouncy, StiffnessMedium). */
    public static AnimationSpec spring(float dampingRatio, float stiffness, float visibilityThreshold, int defaults) {
        return new AnimationSpec((defaults & 1) != 0 ? 1.0f : dampingRatio, (defaults & 2) != 0 ? 1500.0f : stiffness);
    }
}
