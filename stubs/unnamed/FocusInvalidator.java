// Stand-in for Jetpack Compose's FocusInvalidationManager: focus targets and event nodes waiting for their focus state to be sent out.
package unnamed;

import androidx.collection.MutableScatterSet;

public final class FocusInvalidator {
    public final FocusManager owner;
    public final MutableScatterSet changedTargets = new MutableScatterSet();
    public final MutableScatterSet changedEvents = new MutableScatterSet();
    public boolean scheduled;

    public FocusInvalidator(FocusManager owner) {
        this.owner = owner;
    }
}
