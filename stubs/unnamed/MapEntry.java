// Stand-in for kotlinx.collections.immutable's MapEntry: a read-only key and value (tag: which map made it).
package unnamed;

import java.util.Map;

public class MapEntry implements Map.Entry {
    public final Object key;
    public final Object value;
    public final byte tag;

    public MapEntry(Object key, Object value, byte tag) {
        this.key = key;
        this.value = value;
        this.tag = tag;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
