// Stand-in for Jetpack Compose's NodeChain: the first and last modifier node of a layout node.
package unnamed;

public final class NodeChain {
    public ModifierNode head;
    public ModifierNode tail;
}
