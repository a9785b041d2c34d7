// Stand-in for Jetpack Compose's SemanticsProperties: the semantics keys these files set.
package unnamed;

public final class PropertyKeys {
    private PropertyKeys() {
    }

    public static final PropertyKey FLAG = new PropertyKey("Flag");
    public static final PropertyKey enabled = new PropertyKey("Enabled");
    public static final PropertyKey HANDLE_INFO = new PropertyKey("SelectionHandleInfo");
}
