// Stand-in for the Jetpack Compose text selection a selection overlay shows.
package unnamed;

public final class SelectionState {
}
