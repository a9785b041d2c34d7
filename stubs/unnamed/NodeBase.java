// Stand-in for Compose's DelegatableNode: a node of a modifier chain.
package unnamed;

public interface NodeBase {
}
