// Stand-in for kotlinx.collections.immutable's SmallPersistentVector: a persistent vector of at most 32 elements in
// one array; growing past 32 hands over to TrieVector.
package unnamed;

import java.util.Arrays;
import java.util.ListIterator;

import kotlin.jvm.functions.Function1;
import kotlinx.collections.immutable.implementations.immutableList.BufferIterator;

public final class SmallVector extends PersistentVectorBase {
    public final Object[] buffer;

    public SmallVector(Object[] buffer) {
        this.buffer = buffer;
    }

    @Override
    public TrieVectorBuilder builder() {
        return new TrieVectorBuilder(this, null, buffer, 0);
    }

    @Override
    public PersistentVectorBase update(Function1 predicate) {
        TrieVectorBuilder builder = builder();
        builder.removeMatching(predicate);
        return builder.build();
    }

    @Override
    public PersistentVectorBase append(Object element) {
        if (buffer.length < 32) {
            Object[] copy = Arrays.copyOf(buffer, buffer.length + 1);
            copy[buffer.length] = element;
            return new SmallVector(copy);
        }
        Object[] tail = new Object[32];
        tail[0] = element;
        return new TrieVector(buffer, tail, 33, 0);
    }

    @Override
    public PersistentVectorBase insertAt(int index, Object element) {
        VectorIndexing.checkPositionIndex(index, buffer.length);
        if (index == buffer.length) {
            return append(element);
        }
        Object[] all = new Object[buffer.length + 1];
        System.arraycopy(buffer, 0, all, 0, index);
        all[index] = element;
        System.arraycopy(buffer, index, all, index + 1, buffer.length - index);
        if (all.length <= 32) {
            return new SmallVector(all);
        }
        Object[] tail = new Object[32];
        tail[0] = all[32];
        return new TrieVector(Arrays.copyOf(all, 32), tail, 33, 0);
    }

    @Override
    public PersistentVectorBase removeAt(int index) {
        VectorIndexing.checkElementIndex(index, buffer.length);
        // Removing the last element gives a new empty vector here, where the library returns its
        // shared EMPTY instance.
        Object[] copy = new Object[buffer.length - 1];
        System.arraycopy(buffer, 0, copy, 0, index);
        System.arraycopy(buffer, index + 1, copy, index, buffer.length - index - 1);
        return new SmallVector(copy);
    }

    @Override
    public PersistentVectorBase setAt(int index, Object element) {
        VectorIndexing.checkElementIndex(index, buffer.length);
        Object[] copy = Arrays.copyOf(buffer, buffer.length);
        copy[index] = element;
        return new SmallVector(copy);
    }

    @Override
    public Object get(int index) {
        VectorIndexing.checkElementIndex(index, buffer.length);
        return buffer[index];
    }

    @Override
    public int getSize() {
        return buffer.length;
    }

    @Override
    public ListIterator listIterator(int index) {
        VectorIndexing.checkPositionIndex(index, buffer.length);
        return new BufferIterator(buffer, index, buffer.length);
    }
}
