// Stand-in for Jetpack Compose's LayoutNode.LayoutState: the stand-in neither measures nor lays out, so nodes stay Idle.
package unnamed;

public enum NodeState {
    Idle
}
