/*
 * A single shared element: create makes a new FocusTarget with fixed arguments, update leaves
 * nodes unchanged, and equality is identity.
 */
package unnamed;

public final class NodeFactory extends ModifierElement {

    public static final NodeFactory INSTANCE = new NodeFactory();

    @Override
    public ModifierNode create() {
        return new FocusTarget(0, null, 15);
    }

    @Override
    public void update(ModifierNode node) {}

    public boolean equals(Object other) {
        return this == other;
    }

    public int hashCode() {
        return 1739042953;
    }
}
