// Stand-in for Jetpack Compose's Fade: the animation spec of a fade.
package unnamed;

public final class FadeSpec {
    public final AnimationSpec animationSpec;

    public FadeSpec(AnimationSpec animationSpec) {
        this.animationSpec = animationSpec;
    }
}
