// Stand-in for Jetpack Compose's text Handle: which selection handle is meant.
package unnamed;

public enum HandleType {
    Cursor,
    SelectionStart,
    SelectionEnd
}
