// Stand-in for Jetpack Compose's FocusEventModifierNode: a node told of focus changes.
package unnamed;

public interface FocusEventNode {
    void onFocusChanged(FocusStateKind state);
}
