/*
 * Persistent list of more than 32 elements, stored as a 32-way trie of leaf arrays plus a separate
 * tail array holding the last 1 to 32 elements. Each update copies only the arrays on the path it
 * changes and returns a new vector, leaving this one unchanged; removing the last tail element
 * from a one-leaf trie returns a SmallVector instead. shift is the bit offset of the root level:
 * at 0 the root is itself a leaf, and each level down takes 5 fewer bits of the index. get, setAt,
 * insertAt and removeAt all branch on whether an index falls before tailOffset.
 */
package unnamed;

import java.util.Arrays;
import java.util.ListIterator;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.implementations.immutableList.ObjectRef;
import kotlinx.collections.immutable.implementations.immutableList.PersistentVectorIterator;
import kotlinx.collections.immutable.implementations.immutableList.UtilsKt;

public final class TrieVector extends PersistentVectorBase {
    public final Object[] root;
    public final Object[] tail;
    public final int shift;
    /**
     * Total number of elements, trie and tail together.
     */
    public final int elementCount;

    public TrieVector(Object[] root, Object[] tail, int elementCount, int shift) {
        this.root = root;
        this.tail = tail;
        this.elementCount = elementCount;
        this.shift = shift;
        // Sizes of 32 or fewer are rejected, since they fit in one array and removal down to that
        // size returns a SmallVector.
        if (!(getSize() > 32)) {
            Intrinsics.throwIllegalArgument("Trie-based persistent vector should have at least 33 elements, got " + getSize());
        }
    }

    @Override
    public final TrieVectorBuilder builder() {
        return new TrieVectorBuilder(this, this.root, this.tail, this.shift);
    }

    @Override
    public final PersistentVectorBase update(Function1 predicate) {
        // The predicate-based removal runs on a mutable builder seeded with this trie, and build
        // produces the resulting vector.
        TrieVectorBuilder builder = builder();
        builder.removeMatching(predicate);
        return builder.build();
    }

    @Override
    public final PersistentVectorBase append(Object element) {
        int tailSize = getSize() - tailOffset();
        // While the tail has room, only the tail is copied and the trie is shared; with 40
        // elements the tail holds 8, so the new element lands in slot 8.
        if (tailSize < 32) {
            Object[] newTail = Arrays.copyOf(this.tail, 32);
            newTail[tailSize] = element;
            int newSize = getSize() + 1;
            Object[] rootNode = this.root;
            return new TrieVector(rootNode, newTail, newSize, this.shift);
        }
        // A full tail is pushed into the trie as a leaf, and the new element starts a fresh tail
        // at slot 0.
        Object[] newTail = new Object[32];
        newTail[0] = element;
        return appendLeaf(this.root, this.tail, newTail);
    }

    public final TrieVector appendLeaf(Object[] rootNode, Object[] filledTail, Object[] newTail) {
        int size = getSize();
        int currentShift = this.shift;
        int capacity = 1 << currentShift;
        // The trie needs one more level once its leaf count exceeds what the root can address:
        // with shift 0 and 64 elements, 64 >> 5 = 2 > 1, so the root leaf becomes child 0 of a new
        // root at shift 5.
        if ((size >> 5) > capacity) {
            // Root is full: grow the trie by one level
            Object[] newRoot = new Object[32];
            newRoot[0] = rootNode;
            int newShift = currentShift + 5;
            return new TrieVector(newPath(newShift, newRoot, filledTail), newTail, getSize() + 1, newShift);
        }
        return new TrieVector(newPath(currentShift, rootNode, filledTail), newTail, getSize() + 1, currentShift);
    }

    public final Object[] newPath(int level, Object[] node, Object[] leaf) {
        // The segment comes from getSize() - 1, the last index of the leaf being added; with 64
        // elements and level 5 that is (63 >> 5) & 31 = 1.
        int segment = UtilsKt.indexSegment(getSize() - 1, level);
        // A null node means the path does not exist yet, so a fresh 32-slot array is created
        // instead of copied.
        Object[] copy = node != null ? Arrays.copyOf(node, 32) : new Object[32];
        if (level == 5) {
            copy[segment] = leaf;
        } else {
            copy[segment] = newPath(level - 5, (Object[]) copy[segment], leaf);
        }
        return copy;
    }

    @Override
    public final PersistentVectorBase insertAt(int index, Object element) {
        int size = getSize();
        VectorIndexing.checkPositionIndex(index, size);
        // Inserting at the end is plain append; a tail index goes straight to the tail with its
        // position relative to tailOffset.
        if (index == size) {
            return append(element);
        }
        int tailOffset = tailOffset();
        Object[] rootNode = this.root;
        if (index >= tailOffset) {
            return insertIntoTail(rootNode, index - tailOffset, element);
        }
        // overflow carries the element pushed off the end of the trie, which is then inserted at
        // index 0 of the tail.
        ObjectRef overflow = new ObjectRef(null);
        return insertIntoTail(setInTrie(rootNode, this.shift, index, element, overflow), 0, overflow.getValue());
    }

    public final TrieVector insertIntoTail(Object[] rootNode, int index, Object element) {
        int tailOffset = tailOffset();
        int size = getSize();
        int tailSize = size - tailOffset;
        Object[] oldTail = this.tail;
        Object[] newTail = Arrays.copyOf(oldTail, 32);
        // With room in the tail, elements from index onward move one slot right and the element
        // goes into the gap.
        if (tailSize < 32) {
            ArraysKt.copyInto(oldTail, newTail, index + 1, index, tailSize);
            newTail[index] = element;
            return new TrieVector(rootNode, newTail, getSize() + 1, this.shift);
        }
        // A full tail spills its last element into a new tail, and the shifted full tail becomes a
        // trie leaf; inserting at 5 moves old slots 5 to 30 into 6 to 31 and old slot 31 into the
        // next tail.
        Object lastElement = oldTail[31];
        int end = tailSize - 1;
        ArraysKt.copyInto(oldTail, newTail, index + 1, index, end);
        newTail[index] = element;
        Object[] nextTail = new Object[32];
        nextTail[0] = lastElement;
        return appendLeaf(rootNode, newTail, nextTail);
    }

    public static Object[] setInTrie(Object[] node, int level, int index, Object element, ObjectRef overflow) {
        int segment = UtilsKt.indexSegment(index, level);
        if (level == 0) {
            // When segment is 0, every slot is overwritten below, so a fresh array replaces the
            // copy.
            Object[] copy = segment == 0 ? new Object[32] : Arrays.copyOf(node, 32);
            ArraysKt.copyInto(node, copy, segment + 1, segment, 31);
            // The leaf's last element is pushed out and becomes the overflow that the next sibling
            // or the tail receives.
            overflow.setValue(node[31]);
            copy[segment] = element;
            return copy;
        }
        Object[] copy = Arrays.copyOf(node, 32);
        int childLevel = level - 5;
        Object child = node[segment];
        child.getClass();
        copy[segment] = setInTrie((Object[]) child, childLevel, index, element, overflow);
        // Shift the overflowing element into each following sibling
        while (++segment < 32 && copy[segment] != null) {
            // Each sibling to the right takes the carried element at its index 0 and passes on its
            // own last element, stopping at the first empty slot.
            Object sibling = node[segment];
            sibling.getClass();
            copy[segment] = setInTrie((Object[]) sibling, childLevel, 0, overflow.getValue(), overflow);
        }
        return copy;
    }

    @Override
    public final PersistentVectorBase removeAt(int index) {
        VectorIndexing.checkElementIndex(index, getSize());
        int tailOffset = tailOffset();
        int level = this.shift;
        Object[] rootNode = this.root;
        if (index >= tailOffset) {
            // A removal inside the tail only rebuilds the tail; tail elements keep the trie
            // unchanged.
            return rebuildWithTail(rootNode, tailOffset, level, index - tailOffset);
        }
        // For an index in the trie, elements after it shift left across leaves, and tail[0] is
        // carried into the trie's last slot before tail slot 0 is removed.
        return rebuildWithTail(popTrieLeaf(rootNode, level, index, new ObjectRef(this.tail[0])), tailOffset, level, 0);
    }

    public final PersistentVectorBase rebuildWithTail(Object[] rootNode, int tailOffset, int level, int tailIndex) {
        TrieVector trieVector;
        int size = getSize();
        int tailSize = size - tailOffset;
        // Removing the only tail element makes the last trie leaf the new tail, and the size drops
        // to tailOffset.
        if (tailSize == 1) {
            // At shift 0 the root is a single full leaf of 32 elements, so the result is a
            // SmallVector over that leaf.
            if (level == 0) {
                if (rootNode.length == 33) {
                    rootNode = Arrays.copyOf(rootNode, 32);
                }
                return new SmallVector(rootNode);
            }
            ObjectRef lastLeaf = new ObjectRef(null);
            // The leaf at index tailOffset - 1 is detached from the trie and becomes the new tail.
            Object[] newRoot = popTail(rootNode, level, tailOffset - 1, lastLeaf);
            newRoot.getClass();
            Object leaf = lastLeaf.getValue();
            leaf.getClass();
            Object[] newTail = (Object[]) leaf;
            // If the new root has only child 0 left, that child becomes the root and shift drops
            // by 5, keeping the trie no taller than needed.
            if (newRoot[1] == null) {
                Object onlyChild = newRoot[0];
                onlyChild.getClass();
                trieVector = new TrieVector((Object[]) onlyChild, newTail, tailOffset, level - 5);
            } else {
                trieVector = new TrieVector(newRoot, newTail, tailOffset, level);
            }
            return trieVector;
        }
        Object[] oldTail = this.tail;
        Object[] newTail = Arrays.copyOf(oldTail, 32);
        int lastIndex = tailSize - 1;
        // Elements after tailIndex move one slot left; with 5 tail elements and tailIndex 2, slots
        // 3 and 4 move to 2 and 3.
        if (tailIndex < lastIndex) {
            ArraysKt.copyInto(oldTail, newTail, tailIndex, tailIndex + 1, tailSize);
        }
        // The vacated last slot is cleared so the tail holds no stale reference past its size.
        newTail[lastIndex] = null;
        return new TrieVector(rootNode, newTail, (tailOffset + tailSize) - 1, level);
    }

    public static Object[] popTail(Object[] node, int level, int index, ObjectRef removedLeaf) {
        int segment = UtilsKt.indexSegment(index, level);
        Object[] newChild = null;
        if (level == 5) {
            // At the lowest internal level the whole leaf is taken out instead of being descended
            // into.
            removedLeaf.setValue(node[segment]);
        } else {
            Object child = node[segment];
            child.getClass();
            newChild = popTail((Object[]) child, level - 5, index, removedLeaf);
        }
        // A subtree left empty in its first slot is pruned by returning null, so the parent drops
        // it too.
        if (newChild == null && segment == 0) {
            return null;
        }
        Object[] copy = Arrays.copyOf(node, 32);
        copy[segment] = newChild;
        return copy;
    }

    @Override
    public final PersistentVectorBase setAt(int index, Object element) {
        int size = getSize();
        VectorIndexing.checkElementIndex(index, size);
        int tailOffset = tailOffset();
        Object[] rootNode = this.root;
        Object[] currentTail = this.tail;
        int level = this.shift;
        // tailOffset is a multiple of 32, so index & 31 is the position inside the tail; with 70
        // elements, index 66 goes to tail slot 2.
        if (tailOffset <= index) {
            Object[] newTail = Arrays.copyOf(currentTail, 32);
            newTail[index & 31] = element;
            return new TrieVector(rootNode, newTail, size, level);
        }
        Object[] newRoot = setTrieLeaf(rootNode, level, index, element);
        return new TrieVector(newRoot, currentTail, size, level);
    }

    public static Object[] setTrieLeaf(Object[] node, int level, int index, Object element) {
        int segment = UtilsKt.indexSegment(index, level);
        // Only the arrays on the path from root to leaf are copied; all other nodes stay shared
        // with this vector.
        Object[] copy = Arrays.copyOf(node, 32);
        if (level == 0) {
            copy[segment] = element;
        } else {
            Object child = copy[segment];
            child.getClass();
            copy[segment] = setTrieLeaf((Object[]) child, level - 5, index, element);
        }
        return copy;
    }

    @Override
    public final Object get(int index) {
        VectorIndexing.checkElementIndex(index, getSize());
        Object[] leaf;
        if (tailOffset() <= index) {
            leaf = this.tail;
        } else {
            // Walk down the trie to the leaf holding the index
            leaf = this.root;
            for (int level = this.shift; level > 0; level -= 5) {
                Object child = leaf[UtilsKt.indexSegment(index, level)];
                // getClass on the child acts as a null check, so a missing node throws
                // NullPointerException rather than failing at the cast.
                child.getClass();
                leaf = (Object[]) child;
            }
        }
        // Each leaf holds 32 elements, so the low 5 bits of the index select the slot.
        return leaf[index & 31];
    }

    public final Object[] popTrieLeaf(Object[] node, int level, int index, ObjectRef carry) {
        int segment = UtilsKt.indexSegment(index, level);
        int last = 31;
        if (level == 0) {
            // At a leaf, the elements after segment move left, the carried element fills slot 31,
            // and the removed element becomes the new carry; a fresh array suffices when segment
            // is 0 because every slot is overwritten.
            Object[] copy = segment == 0 ? new Object[32] : Arrays.copyOf(node, 32);
            ArraysKt.copyInto(node, copy, segment, segment + 1, 32);
            copy[31] = carry.getValue();
            carry.setValue(node[segment]);
            return copy;
        }
        // A node with an empty last slot is only partly filled, so the rightmost child in use is
        // derived from tailOffset() - 1.
        if (node[31] == null) {
            last = UtilsKt.indexSegment(tailOffset() - 1, level);
        }
        Object[] copy = Arrays.copyOf(node, 32);
        int childLevel = level - 5;
        int first = segment + 1;
        if (first <= last) {
            while (true) {
                Object child = copy[last];
                child.getClass();
                // Children right of the target are processed from last to first, each dropping its
                // first element and passing it left through carry, so the target child finally
                // receives its right neighbour's first element.
                copy[last] = popTrieLeaf((Object[]) child, childLevel, 0, carry);
                if (last == first) {
                    break;
                }
                last--;
            }
        }
        Object child = copy[segment];
        child.getClass();
        copy[segment] = popTrieLeaf((Object[]) child, childLevel, index, carry);
        return copy;
    }

    public final int tailOffset() {
        // Clears the low 5 bits of size - 1, so the tail always holds 1 to 32 elements: size 33
        // gives 32, size 64 gives 32, size 65 gives 64.
        return (getSize() - 1) & (~31);
    }

    @Override
    public final int getSize() {
        return this.elementCount;
    }

    @Override
    public final ListIterator listIterator(int index) {
        VectorIndexing.checkPositionIndex(index, this.elementCount);
        // Height counts the levels including leaves: shift 0 gives 1, shift 5 gives 2.
        int height = (this.shift / 5) + 1;
        return new PersistentVectorIterator(this.root, this.tail, index, this.elementCount, height);
    }
}
