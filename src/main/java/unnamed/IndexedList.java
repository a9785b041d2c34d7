/*
 * A list base whose size delegates to computeSize and whose remove(index) returns getItem(index).
 * Both are final, so subclasses change them only through those two methods.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class IndexedList extends AbstractList implements List, KMappedMarker {

    public IndexedList() {}

    public IndexedList(int unused) {}

    public abstract Object getItem(int index);

    public final Object remove(int index) {
        return this.getItem(index);
    }

    public abstract int computeSize();

    public final int size() {
        return this.computeSize();
    }
}
