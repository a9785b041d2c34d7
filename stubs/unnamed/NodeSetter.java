// Stand-in for Jetpack Compose's ComposeUiNode setters (SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier): each sets one property of the current node.
package unnamed;

public final class NodeSetter {
    public static final NodeSetter setMeasurePolicy = new NodeSetter((byte) 0);
    public static final NodeSetter setCompositionLocals = new NodeSetter((byte) 1);
    public static final NodeSetter setCompositeKeyHash = new NodeSetter((byte) 2);
    public static final NodeSetter setModifier = new NodeSetter((byte) 3);

    private final byte property;

    private NodeSetter(byte property) {
        this.property = property;
    }

    void apply(UiNode node, Object value) {
        switch (property) {
            case 0 -> node.measurePolicy = (MeasurePolicy) value;
            case 1 -> node.locals = (CompositionLocalMap) value;
            case 2 -> node.compositeKeyHash = (Integer) value;
            default -> node.modifier = (Modifier) value;
        }
    }
}
