// Stand-in for androidx.collection's MutableScatterSet as its callers read it: elements in slots, one metadata byte per slot (below 128 when the slot is full, 0x80 when empty, 0xFE when deleted), eight bytes to a long.
package unnamed;

import java.util.Arrays;

public final class NodeSet {
    private static final long EMPTY_GROUP = 0x8080808080808080L;
    private static final int EMPTY = 0x80;
    private static final int DELETED = 0xFE;
    private static final int CAPACITY = 7;

    public final Object[] elements = new Object[CAPACITY];
    public final long[] metadata = new long[(CAPACITY + 1) / 8 + 1];

    public NodeSet() {
        Arrays.fill(metadata, EMPTY_GROUP);
    }

    private int control(int slot) {
        return (int) (metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xff;
    }

    private void setControl(int slot, int value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = metadata[slot >> 3] & ~(0xffL << shift) | (long) value << shift;
    }

    // The slot holding element, or -1; probing starts at its hash and stops at an empty slot
    private int find(Object element) {
        int slot = (element.hashCode() & 0x7fffffff) % CAPACITY;
        for (int probed = 0; probed < CAPACITY; probed++, slot = (slot + 1) % CAPACITY) {
            int control = control(slot);
            if (control == EMPTY) {
                return -1;
            }
            if (control < 128 && elements[slot].equals(element)) {
                return slot;
            }
        }
        return -1;
    }

    public boolean contains(Object element) {
        return find(element) >= 0;
    }

    public boolean remove(Object element) {
        int slot = find(element);
        if (slot < 0) {
            return false;
        }
        elements[slot] = null;
        setControl(slot, DELETED);
        return true;
    }

    public void clear() {
        Arrays.fill(elements, null);
        Arrays.fill(metadata, EMPTY_GROUP);
    }
}
