// Stand-in for kotlinx.collections.immutable's PersistentVectorIterator: a read-only list iterator over a vector's trie
// (root of the given height) and tail.
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class TrieVectorIterator implements ListIterator {
    public final Object[] root;
    public final Object[] tail;
    public final int size;
    public final int height;
    public int index;

    public TrieVectorIterator(Object[] root, Object[] tail, int index, int size, int height) {
        this.root = root;
        this.tail = tail;
        this.index = index;
        this.size = size;
        this.height = height;
    }

    // The tail holds the elements from the last multiple of 32 below size; a vector without a trie is all tail.
    private Object elementAt(int i) {
        if (root == null) {
            return tail[i];
        }
        if (i >= ((size - 1) & ~31)) {
            return tail[i & 31];
        }
        Object[] node = root;
        for (int level = (height - 1) * 5; level > 0; level -= 5) {
            node = (Object[]) node[VectorIndexing.indexSegment(i, level)];
        }
        return node[i & 31];
    }

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return elementAt(index++);
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return elementAt(--index);
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
