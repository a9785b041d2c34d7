// Stand-in for kotlinx.collections.immutable's index helpers for lists and 32-way tries.
package unnamed;

public final class VectorIndexing {
    private VectorIndexing() {
    }

    // The 5 bits of index that choose the child at the given trie level (shift).
    public static int indexSegment(int index, int shift) {
        return (index >> shift) & 31;
    }

    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }
}
