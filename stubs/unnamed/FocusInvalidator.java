// Stand-in for Jetpack Compose's FocusInvalidationManager: focus targets and event nodes waiting for their focus state to be sent out.
package unnamed;

public final class FocusInvalidator {
    public final FocusManager owner;
    public final NodeSet changedTargets = new NodeSet();
    public final NodeSet changedEvents = new NodeSet();
    public boolean scheduled;

    public FocusInvalidator(FocusManager owner) {
        this.owner = owner;
    }
}
