// Stand-in for kotlinx.collections.immutable's PersistentHashMapBuilder: a mutable map that counts its changes and
// keeps its entries as one flat node (key, value, key, value, ...) for iterators to walk.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapBuilder extends LinkedHashMap {
    public Object[] node = new Object[0];
    public int modCount;

    @Override
    public Object put(Object key, Object value) {
        Object previous = super.put(key, value);
        modCount++;
        Object[] flat = new Object[size() * 2];
        int i = 0;
        for (Object entry : entrySet()) {
            flat[i++] = ((Map.Entry) entry).getKey();
            flat[i++] = ((Map.Entry) entry).getValue();
        }
        node = flat;
        return previous;
    }
}
