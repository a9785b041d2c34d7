// Stand-in for the drag end visit of Jetpack Compose's drag-and-drop listener (kind 17): each node ends its drag.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NodeVisitor implements Function1 {
    private final DragEventHolder event;

    public NodeVisitor(DragEventHolder event, byte kind) {
        this.event = event;
    }

    @Override
    public Object invoke(Object node) {
        ((DragSession) node).onEnded(event);
        return TraversalAction.ContinueTraversal;
    }
}
