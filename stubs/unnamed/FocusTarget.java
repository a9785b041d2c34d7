// Stand-in for Jetpack Compose's FocusTargetNode: a node that can take focus and keeps its state.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FocusTarget extends ModifierNode {
    public final int focusability;
    public final Function2 onFocusChange;
    public FocusStateKind state = FocusStateKind.Inactive;
    // Set by invalidateFocus: the state is to be read anew from the node's properties
    public boolean focusInvalidated;

    // Kotlin's defaults constructor: the bits of defaults mark the arguments left at their default
    public FocusTarget(int focusability, Function2 onFocusChange, int defaults) {
        this.focusability = focusability;
        this.onFocusChange = onFocusChange;
    }

    public FocusStateKind focusState() {
        return state;
    }

    public void invalidateFocus() {
        focusInvalidated = true;
    }

    // The focus state a focus property's target has
    public static FocusStateKind resolve(FocusTarget target) {
        return target.focusState();
    }
}
