// Stand-in for Jetpack Compose's EnterTransition / ExitTransition: what it animates.
package unnamed;

public final class TransitionSpec {
    public final TransitionData data;

    public TransitionSpec(TransitionData data) {
        this.data = data;
    }
}
