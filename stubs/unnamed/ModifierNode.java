// Stand-in for Jetpack Compose's Modifier.Node: one node of a layout node's modifier chain.
package unnamed;

public class ModifierNode implements NodeBase {
    // The node itself, as Compose's delegating nodes name it
    public final ModifierNode node = this;
    public ModifierNode parent;
    public ModifierNode child;
    // Bit sets of the node kinds this node is and its children hold
    public int kindSet;
    public int aggregateChildKindSet;
    public boolean attached;
    public UiNode layoutNode;
    // Set when the node asks its layout to be measured again
    public boolean measureInvalid;
    // The coordinates of the node's layout once placed (none in the stand-in) and the key ancestors are found by
    public Timeline coordinator;
    public Object traverseKey;

    public void onDetached() {
        attached = false;
    }
}
