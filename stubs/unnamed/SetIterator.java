// Stand-in for androidx.collection's ArraySet iterator.
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class SetIterator implements Iterator<Object> {
    private final Iterator<?> iterator;

    public SetIterator(Set<?> set) {
        iterator = set.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
