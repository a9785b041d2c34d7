// Stand-in for Jetpack Compose's DelegatingNode: a modifier node that hands its work to a chain of delegate nodes.
package unnamed;

public class ChildHolder extends ModifierNode {
    public ModifierNode firstChild;
}
