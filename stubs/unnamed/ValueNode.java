// Stand-in for the Jetpack Compose modifier node that keeps its element's value.
package unnamed;

public final class ValueNode extends ModifierNode {
    public ElementValue value;

    // Kotlin's defaults constructor: mask and marker stand for the defaulted arguments
    public ValueNode(ElementValue value, int mask, Object marker) {
        this.value = value;
    }

    public void updateValue(ElementValue value) {
        this.value = value;
    }
}
