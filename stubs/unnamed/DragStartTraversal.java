// Stand-in for the drag start visit of Jetpack Compose's DragAndDropNode: a node that wants the drag marks it accepted.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class DragStartTraversal implements Function1 {
    private final DragEventHolder event;
    private final DragSession root;
    private final Ref.BooleanRef result;

    public DragStartTraversal(DragEventHolder event, DragSession root, Ref.BooleanRef result) {
        this.event = event;
        this.root = root;
        this.result = result;
    }

    @Override
    public Object invoke(Object node) {
        Function1 wants = ((DragSession) node).shouldStartDragAndDrop;
        if (wants != null && (Boolean) wants.invoke(event)) {
            result.element = true;
        }
        return TraversalAction.ContinueTraversal;
    }
}
