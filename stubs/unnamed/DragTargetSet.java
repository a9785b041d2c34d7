// Stand-in for the ArraySet of drag-and-drop targets interested in the current drag.
package unnamed;

import java.util.LinkedHashSet;

public final class DragTargetSet extends LinkedHashSet<DragSession> {
}
