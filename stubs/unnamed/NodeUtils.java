// Stand-in for Jetpack Compose's DelegatableNode helpers: a node's layout node, walking the nodes below one, and asking for a new measurement.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NodeUtils {
    private NodeUtils() {
    }

    public static UiNode requireLayoutNode(ModifierNode node) {
        if (node.layoutNode == null) {
            Intrinsics.throwIllegalState("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return node.layoutNode;
    }

    // Visits the nodes of root's kind below it, in chain order, as visitor's TraversalAction says
    public static void traverseDescendants(ModifierNode root, Function1 visitor) {
        for (ModifierNode node = root.child; node != null; node = node.child) {
            if (node.getClass() != root.getClass()) {
                continue;
            }
            Object action = visitor.invoke(node);
            if (action == TraversalAction.CancelTraversal) {
                return;
            }
        }
    }

    // The coordinates of node's layout (kind: the node kind asked for); every node of the stand-in is a ModifierNode
    public static Timeline requireCoordinator(NodeBase node, int kind) {
        Timeline coordinator = ((ModifierNode) node).coordinator;
        if (coordinator == null) {
            Intrinsics.throwIllegalState("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return coordinator;
    }

    // The nearest node above node (earlier in its chain, then in the chains of its layout's parents) with this key
    public static Object findAncestor(ModifierNode node, Object key) {
        ModifierNode current = node.parent;
        UiNode layout = node.layoutNode;
        while (true) {
            for (; current != null; current = current.parent) {
                if (key.equals(current.traverseKey)) {
                    return current;
                }
            }
            layout = layout == null ? null : layout.parent;
            if (layout == null) {
                return null;
            }
            current = layout.nodeChain.tail;
        }
    }

    public static void invalidateMeasurement(ModifierNode node) {
        node.measureInvalid = true;
    }
}
