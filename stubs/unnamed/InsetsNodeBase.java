// Stand-in for Jetpack Compose's insets padding node: the insets it applies and those already consumed further out.
package unnamed;

public abstract class InsetsNodeBase extends ModifierNode {
    public WindowInsets insets;
    public WindowInsets consumedInsets;

    public abstract MeasureTarget wrapMeasurable(MeasureTarget wrapped);
}
