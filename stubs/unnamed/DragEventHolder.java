// Stand-in for Jetpack Compose's DragAndDropEvent: the platform drag event (kind: tag of the merged holder, 11).
package unnamed;

import android.view.DragEvent;

public final class DragEventHolder {
    public final DragEvent event;

    public DragEventHolder(DragEvent event, byte kind) {
        this.event = event;
    }
}
