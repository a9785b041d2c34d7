// Stand-in for kotlinx.collections.immutable's PersistentHashMapBuilderBaseIterator: walks a MapBuilder's node through
// a path of node positions; the last one in use points at the current key.
package unnamed;

public final class MapBuilderIterator {
    public final MapBuilder builder;
    public final TrieNodeIterator[] path = new TrieNodeIterator[1];
    public int pathLastIndex;
    public boolean hasNext;
    public int expectedModCount;

    public MapBuilderIterator(MapBuilder builder) {
        this.builder = builder;
        this.expectedModCount = builder.modCount;
    }

    // Points the path at key in node (a MapBuilder node is one level deep, so keyHash picks nothing more).
    public void resetPath(int keyHash, Object[] node, Object key, int pathIndex) {
        int index = 0;
        while (index < node.length && !java.util.Objects.equals(node[index], key)) {
            index += 2;
        }
        path[pathIndex] = new TrieNodeIterator(node, index);
        pathLastIndex = pathIndex;
        hasNext = index < node.length;
    }
}
