// Stand-in for the state of a Jetpack Compose toolbar requester before it is set up.
package unnamed;

public enum ToolbarState {
    Uninitialized
}
