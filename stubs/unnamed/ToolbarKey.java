// Stand-in for the traverse key that marks the Jetpack Compose node a toolbar requester looks up among its ancestors.
package unnamed;

public final class ToolbarKey {
    public static final Object KEY = new ToolbarKey();

    private ToolbarKey() {
    }
}
