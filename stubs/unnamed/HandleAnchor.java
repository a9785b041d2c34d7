// Stand-in for Jetpack Compose's SelectionHandleAnchor: where a handle attaches to its position.
package unnamed;

public enum HandleAnchor {
    Left,
    Middle,
    Right
}
