// Stand-in for kotlinx.collections.immutable's TrieNodeBaseIterator: a position (index) in one node's buffer.
package unnamed;

public final class TrieNodeIterator {
    public final Object[] buffer;
    public final int index;

    public TrieNodeIterator(Object[] buffer, int index) {
        this.buffer = buffer;
        this.index = index;
    }
}
