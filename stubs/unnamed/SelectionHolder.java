// Stand-in for the state a Jetpack Compose selection keeps: its selectables and the selection.
package unnamed;

public final class SelectionHolder {
    public final MutableState selectables = MutableState.mutableStateOf(null);
    public final MutableState selection = MutableState.mutableStateOf(null);
}
