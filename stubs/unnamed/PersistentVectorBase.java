// Stand-in for kotlinx.collections.immutable's persistent vector base: an immutable list whose changes return new lists.
package unnamed;

import java.util.AbstractList;
import java.util.ListIterator;

import kotlin.jvm.functions.Function1;

public abstract class PersistentVectorBase extends AbstractList {
    public abstract TrieVectorBuilder builder();

    // Returns the vector without the elements the predicate accepts.
    public abstract PersistentVectorBase update(Function1 predicate);

    public abstract PersistentVectorBase append(Object element);

    public abstract PersistentVectorBase insertAt(int index, Object element);

    public abstract PersistentVectorBase removeAt(int index);

    public abstract PersistentVectorBase setAt(int index, Object element);

    public abstract int getSize();

    @Override
    public abstract ListIterator listIterator(int index);

    @Override
    public final int size() {
        return getSize();
    }
}
