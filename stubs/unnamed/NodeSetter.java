// Stand-in for Jetpack Compose's ComposeUiNode setters: of a node's policy, locals, key hash and modifier, only the modifier is kept (nothing is measured).
package unnamed;

public final class NodeSetter {
    public static final NodeSetter setMeasurePolicy = new NodeSetter();
    public static final NodeSetter setCompositionLocals = new NodeSetter();
    public static final NodeSetter setCompositeKeyHash = new NodeSetter();
    public static final NodeSetter setModifier = new NodeSetter();

    void apply(UiNode node, Object value) {
        if (this == setModifier) {
            node.modifier = (Modifier) value;
        }
    }
}
