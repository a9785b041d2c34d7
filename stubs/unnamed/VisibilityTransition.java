// Stand-in for the Jetpack Compose enter/exit animation node: its enter and exit transitions and the slide offset at PostExit.
package unnamed;

public final class VisibilityTransition {
    public TransitionSpec enter;
    public TransitionSpec exit;
    public PackedOffset offset;
}
