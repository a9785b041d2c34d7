// Stand-in for Jetpack Compose's TransitionData: the fade of a transition, if any.
package unnamed;

public final class TransitionData {
    public final FadeSpec fade;

    public TransitionData(FadeSpec fade) {
        this.fade = fade;
    }
}
