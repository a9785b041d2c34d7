// Stand-in for the Jetpack Compose text node that keeps the state of its font resolution (null until fonts are resolved).
package unnamed;

public final class FontStateNode extends ModifierNode {
    public MutableState resolutionState;
}
