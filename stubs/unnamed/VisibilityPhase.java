// Stand-in for Jetpack Compose's EnterExitState.
package unnamed;

public enum VisibilityPhase {
    PreEnter,
    Visible,
    PostExit
}
