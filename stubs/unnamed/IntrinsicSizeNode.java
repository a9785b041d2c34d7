// Stand-in for Jetpack Compose's intrinsic width/height node: which intrinsic size it uses and whether it enforces the incoming constraints.
package unnamed;

public final class IntrinsicSizeNode extends ModifierNode {
    public IntrinsicMode mode;
    public boolean enforced;
}
