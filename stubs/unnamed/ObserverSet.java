// Stand-in for androidx.collection's MutableScatterMap as its callers use it: keys and values in parallel slot arrays; indexOf gives a key's slot, or takes a free slot for it and gives ~slot.
package unnamed;

public final class ObserverSet {
    private static final Object DELETED = new Object();

    public Object[] keys;
    public Object[] values;
    private int size;
    // Live and deleted slots: probing needs some slots never used
    private int used;

    public ObserverSet() {
        this(6);
    }

    public ObserverSet(int initialCapacity) {
        int capacity = Math.max(8, Integer.highestOneBit(Math.max(1, initialCapacity) * 2 - 1) * 2);
        keys = new Object[capacity];
        values = new Object[capacity];
    }

    private int find(Object key) {
        int mask = keys.length - 1;
        for (int slot = key.hashCode() & mask; ; slot = (slot + 1) & mask) {
            Object k = keys[slot];
            if (k == null) {
                return ~slot;
            }
            if (k != DELETED && k.equals(key)) {
                return slot;
            }
        }
    }

    public int indexOf(Object key) {
        int slot = find(key);
        if (slot >= 0) {
            return slot;
        }
        if ((used + 1) * 4 > keys.length * 3) {
            Object[] oldKeys = keys;
            Object[] oldValues = values;
            keys = new Object[oldKeys.length * 2];
            values = new Object[oldKeys.length * 2];
            size = 0;
            used = 0;
            for (int i = 0; i < oldKeys.length; i++) {
                if (oldKeys[i] != null && oldKeys[i] != DELETED) {
                    put(oldKeys[i], oldValues[i]);
                }
            }
            slot = find(key);
        }
        size++;
        used++;
        return slot;
    }

    public Object get(Object key) {
        int slot = find(key);
        return slot >= 0 ? values[slot] : null;
    }

    public void put(Object key, Object value) {
        int slot = indexOf(key);
        if (slot < 0) {
            slot = ~slot;
        }
        keys[slot] = key;
        values[slot] = value;
    }

    public Object remove(Object key) {
        int slot = find(key);
        if (slot < 0) {
            return null;
        }
        Object value = values[slot];
        keys[slot] = DELETED;
        values[slot] = null;
        size--;
        return value;
    }
}
