// Stand-in for Jetpack Compose's layout delegate of a LayoutNode: its layout state.
package unnamed;

public final class LayoutInfo {
    public NodeState state = NodeState.Idle;
}
