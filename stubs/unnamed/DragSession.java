// Stand-in for Jetpack Compose's DragAndDropNode: a drag-and-drop target's state through one drag.
package unnamed;

import kotlin.jvm.functions.Function1;

public class DragSession extends ModifierNode {
    public long size;
    // Whether the node takes part in a drag (given its start event); null: it does not
    public Function1 shouldStartDragAndDrop;
    public boolean started;
    public boolean inside;
    public DragEventHolder lastEvent;

    public void onStarted() {
        started = true;
    }

    public void onMoved(DragEventHolder event) {
        lastEvent = event;
    }

    public boolean onDrop() {
        boolean dropped = started && inside;
        started = false;
        return dropped;
    }

    public void onEntered() {
        inside = true;
    }

    public void onExited() {
        inside = false;
    }

    public void onEnded(DragEventHolder event) {
        started = false;
        inside = false;
        lastEvent = event;
    }
}
