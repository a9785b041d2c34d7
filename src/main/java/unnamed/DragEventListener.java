package unnamed;

import android.view.DragEvent;
import android.view.View;

import androidx.collection.ArraySet;

import java.util.Iterator;

import kotlin.jvm.internal.Ref;

public final class DragEventListener implements View.OnDragListener, DragListenerBase {
    public final DragSession dragSession;
    public final ArraySet<DragSession> dragTargets;
    public final DragBridge dragBridge;

    /**
     * A new session starts with a size of zero.
     */
    public DragEventListener() {
        DragSession session = new DragSession();
        session.size = 0L;
        this.dragSession = session;

        ArraySet<DragSession> targetSet = new ArraySet<>();
        this.dragTargets = targetSet;

        this.dragBridge = new DragBridge(this);
    }

    @Override
    public final boolean onDrag(View view, DragEvent event) {
        DragEventHolder dragAccess = new DragEventHolder(event, (byte) 11);

        int action = event.getAction();
        TraversalAction traversal = TraversalAction.ContinueTraversal;
        ArraySet<DragSession> targetSet = this.dragTargets;
        DragSession session = this.dragSession;

        switch (action) {
            // ACTION_DRAG_STARTED. Descendants are walked only when the root's own visit says to
            // continue. The return value tells the platform whether any target accepted this drag.
            case 1: {
                Ref.BooleanRef acceptResult = new Ref.BooleanRef();
                DragStartTraversal dropNode = new DragStartTraversal(dragAccess, session, acceptResult);
                if (dropNode.invoke(session) == traversal) {
                    NodeUtils.traverseDescendants(session, dropNode);
                }

                boolean accepted = acceptResult.element;
                // Targets collected during the walk are notified only after the walk finishes.
                Iterator it = targetSet.iterator();
                while (it.hasNext()) {
                    ((DragSession)it.next()).onStarted();
                }

                return accepted;
            }

            // ACTION_DRAG_LOCATION.
            case 2: {
                session.onMoved(dragAccess);
                return false;
            }

            // ACTION_DROP. This is the only case whose result reports whether the drop was
            // consumed.
            case 3: {
                return session.onDrop();
            }

            // ACTION_DRAG_ENDED. The target set is cleared after the end walk, so the next drag
            // starts with no targets.
            case 4: {
                NodeVisitor exitNode = new NodeVisitor(dragAccess, (byte) 17);
                if (exitNode.invoke(session) == traversal) {
                    NodeUtils.traverseDescendants(session, exitNode);
                }

                targetSet.clear();
                return false;
            }

            case 5: {
                session.onEntered();
                return false;
            }

            case 6: {
                session.onExited();
                return false;
            }

            default:
                return false;
        }
    }
}
