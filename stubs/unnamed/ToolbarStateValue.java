// Stand-in for the state a Jetpack Compose toolbar requester holds; nothing is called on it.
package unnamed;

public interface ToolbarStateValue {
}
