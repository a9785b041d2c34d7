// Stand-in for Jetpack Compose's FocusOwner: the root focus target and the one focused now.
package unnamed;

public final class FocusManager {
    public final FocusTarget rootTarget = new FocusTarget(0, null, 15);
    public FocusTarget active;

    public FocusTarget activeTarget() {
        return active;
    }

    // Nothing keeps focus: the root goes back to Inactive
    public void resetFocus() {
        active = null;
        rootTarget.state = FocusStateKind.Inactive;
    }
}
