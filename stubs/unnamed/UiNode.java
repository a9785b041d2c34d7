// Stand-in for Jetpack Compose's LayoutNode: a node of the composed tree; of what node setters give, it keeps the modifier.
package unnamed;

import kotlin.jvm.functions.Function0;

public class UiNode {
    /** ComposeUiNode's companion, which compiled callers touch before making a node. */
    public static final Object Companion = new Object();
    public static final Function0 factory = UiNode::new;

    public Modifier modifier;
    public final NodeChain nodeChain = new NodeChain();
    public UiNode parent;

    public UiNode parentNode() {
        return parent;
    }

    // Placement, as TaggedHolder's positioned-callback dispatch reads it. The stand-in measures and places nothing,
    // so nothing is pending and activeCount (times placed) stays 0 unless a caller sets it.
    public int activeCount;
    public final LayoutInfo layoutInfo = new LayoutInfo();
    public boolean measurePending;
    public boolean layoutPending;
    public boolean deactivated;
    public boolean attached;
    public boolean needsDispatch;
    public final NodeVector childNodes = new NodeVector(new UiNode[16]);

    public boolean hasPendingMeasure() {
        return measurePending;
    }

    public boolean hasPendingLayout() {
        return layoutPending;
    }

    public boolean isAttached() {
        return attached;
    }

    public NodeVector children() {
        return childNodes;
    }
}
