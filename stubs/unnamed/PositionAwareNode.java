// Stand-in for Jetpack Compose's layout-aware modifier node: told the coordinates of its layout once it is placed.
package unnamed;

public interface PositionAwareNode extends NodeBase {
    void onPositioned(Timeline coordinates);
}
