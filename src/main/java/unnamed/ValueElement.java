/*
 * Modifier element that holds one ElementValue. create builds a new ValueNode from it, and update
 * pushes it into an existing ValueNode. Equality and the hash both follow the value alone, null
 * included, so two elements with equal values compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class ValueElement extends ModifierElement {

    public final ElementValue value;

    public ValueElement(ElementValue value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValueElement)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, ((ValueElement) other).value);
    }

    @Override
    public final ModifierNode create() {
        return new ValueNode(this.value, 1, null);
    }

    @Override
    public final void update(ModifierNode target) {
        ((ValueNode) target).updateValue(this.value);
    }

    @Override
    public final int hashCode() {
        ElementValue value = this.value;
        // A null value hashes to 0, which matches areEqual treating two nulls as equal.
        return value != null ? value.hashCode() : 0;
    }
}
