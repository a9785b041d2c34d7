/*
 * Routes platform drag events from a View to a root DragSession. Start and end events are walked
 * over the session and its descendants with visitors, while location, enter, exit and drop go
 * straight to the root session. The dragTargets set is told of each start and emptied when the
 * drag ends. The constructor builds the session and target set before the bridge that receives
 * this listener.
 */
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

    public DragEventListener() {
        DragSession session = new DragSession();
        session.size = 0L;
        this.dragSession = session;

        this.dragTargets = new ArraySet<>();

        this.dragBridge = new DragBridge(this);
    }

    @Override
    public final boolean onDrag(View view, DragEvent event) {
        DragEventHolder dragEvent = new DragEventHolder(event, (byte) 11);

        int action = event.getAction();
        TraversalAction continueTraversal = TraversalAction.ContinueTraversal;
        ArraySet<DragSession> targetSet = this.dragTargets;
        DragSession session = this.dragSession;

        switch (action) {
            case DragEvent.ACTION_DRAG_STARTED: {
                Ref.BooleanRef acceptResult = new Ref.BooleanRef();
                DragStartTraversal startVisit = new DragStartTraversal(dragEvent, session, acceptResult);
                // The visitor runs on the root first; descendants are visited only if it returns
                // ContinueTraversal.
                if (startVisit.invoke(session) == continueTraversal) {
                    NodeUtils.traverseDescendants(session, startVisit);
                }

                // The visitor records acceptance in a shared BooleanRef, and that value is
                // returned. Under Android's drag contract, false for ACTION_DRAG_STARTED stops
                // further events reaching this view.
                boolean accepted = acceptResult.element;
                Iterator it = targetSet.iterator();
                while (it.hasNext()) {
                    ((DragSession)it.next()).onStarted();
                }

                return accepted;
            }

            case DragEvent.ACTION_DRAG_LOCATION: {
                session.onMoved(dragEvent);
                return false;
            }

            // Returns the root session's answer, which Android reports as the drop result.
            case DragEvent.ACTION_DROP: {
                return session.onDrop();
            }

            case DragEvent.ACTION_DRAG_ENDED: {
                NodeVisitor endVisit = new NodeVisitor(dragEvent, (byte) 17);
                if (endVisit.invoke(session) == continueTraversal) {
                    NodeUtils.traverseDescendants(session, endVisit);
                }

                // Targets are removed once the end visitor has run, so the next drag starts with
                // an empty set.
                targetSet.clear();
                return false;
            }

            case DragEvent.ACTION_DRAG_ENTERED: {
                session.onEntered();
                return false;
            }

            case DragEvent.ACTION_DRAG_EXITED: {
                session.onExited();
                return false;
            }

            default:
                return false;
        }
    }
}
