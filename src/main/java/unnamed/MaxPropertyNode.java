/*
 * Modifier element that creates an IntrinsicSizeNode in Max mode with enforced set, and on update
 * puts an existing node back to those same two values. It has no fields, so all instances behave
 * alike.
 */
package unnamed;

final class MaxPropertyNode extends ModifierElement {
    @Override
    public final ModifierNode create() {
        IntrinsicSizeNode node = new IntrinsicSizeNode();
        node.mode = IntrinsicMode.Max;
        node.enforced = true;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        // Every instance equals every other instance, which matches the constant hashCode below.
        return this == obj || (obj instanceof MaxPropertyNode);
    }

    @Override
    public final int hashCode() {
        // 1231 is the hash of the enforced flag (true)
        return IntrinsicMode.Max.hashCode() * 31 + 1231;
    }

    @Override
    public final void update(ModifierNode uiNode) {
        IntrinsicSizeNode node = (IntrinsicSizeNode) uiNode;
        node.mode = IntrinsicMode.Max;
        node.enforced = true;
    }

    public MaxPropertyNode() {}
}
