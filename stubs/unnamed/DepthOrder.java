// Stand-in for Jetpack Compose's comparator of layout nodes by depth in the tree (root first).
package unnamed;

import java.util.Comparator;

public final class DepthOrder implements Comparator {
    public static final DepthOrder INSTANCE = new DepthOrder();

    private DepthOrder() {
    }

    private static int depth(UiNode node) {
        int depth = 0;
        for (UiNode parent = node.parent; parent != null; parent = parent.parent) {
            depth++;
        }
        return depth;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(depth((UiNode) a), depth((UiNode) b));
    }
}
