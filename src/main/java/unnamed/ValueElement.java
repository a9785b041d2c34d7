package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equality and hashing depend only on the wrapped value.
 */
final class ValueElement extends ModifierElement {

    public final ElementValue value;

    public ValueElement(ElementValue value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object middle) {
        if (this == middle) {
            return true;
        }
        if (!(middle instanceof ValueElement)) {
            return false;
        }
        ElementValue value1 = ((ValueElement) middle).value;
        ElementValue value2 = this.value;
        return Intrinsics.areEqual(value2, value1);
    }

    @Override
    public final ModifierNode create() {
        ElementValue value1 = this.value;
        return new ValueNode(value1, 1, null);
    }

    @Override
    public final void update(ModifierNode target) {
        ElementValue value1 = this.value;
        ModifierNode node = target;

        ((ValueNode) node).updateValue(value1);
    }

    @Override
    public final int hashCode() {
        ElementValue value = this.value;
        // A null value hashes to 0.
        return value != null ? value.hashCode() : 0;
    }
}
