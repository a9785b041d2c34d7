// Stand-in for Jetpack Compose's AnimationSpec (spring): values here reach their target at once, so a spec carries nothing.
package unnamed;

public final class AnimationSpec {
    public static AnimationSpec spring(float dampingRatio, float stiffness, float visibilityThreshold, int defaults) {
        return new AnimationSpec();
    }
}
