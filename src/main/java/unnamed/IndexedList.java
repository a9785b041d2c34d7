package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class IndexedList extends AbstractList implements List, CollectionMarker {

    public IndexedList() {}

    /**
     * The int argument is ignored. Both constructors behave the same.
     */
    public IndexedList(int i) {}

    public abstract Object getItem(int index);

    public final Object remove(int index) {
        return this.getItem(index);
    }

    public abstract int computeSize();

    /**
     * size() always delegates to computeSize, so subclasses supply the count there.
     */
    public final int size() {
        return this.computeSize();
    }
}
