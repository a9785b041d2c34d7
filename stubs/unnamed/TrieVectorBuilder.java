// Stand-in for kotlinx.collections.immutable's PersistentVectorBuilder: a mutable copy of a vector's elements that
// builds a new vector.
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class TrieVectorBuilder {
    public final ArrayList elements;

    // root, tail and shift are the vector's trie parts; the builder works on its elements in order.
    public TrieVectorBuilder(PersistentVectorBase vector, Object[] root, Object[] tail, int shift) {
        this.elements = new ArrayList(vector);
    }

    public boolean removeMatching(Function1 predicate) {
        return elements.removeIf(element -> (Boolean) predicate.invoke(element));
    }

    public PersistentVectorBase build() {
        int size = elements.size();
        PersistentVectorBase vector = new SmallVector(elements.subList(0, Math.min(size, 32)).toArray());
        for (int i = 32; i < size; i++) {
            vector = vector.append(elements.get(i));
        }
        return vector;
    }
}
