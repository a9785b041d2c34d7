// Stand-in for Jetpack Compose's MutableVector: a growable array whose content and size callers read directly.
package unnamed;

import java.util.Arrays;

public final class NodeVector {
    public Object[] content;
    public int size;

    public NodeVector(Object[] content) {
        this.content = content;
    }

    public void add(Object element) {
        add(size, element);
    }

    public void add(int index, Object element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        System.arraycopy(content, index, content, index + 1, size - index);
        content[index] = element;
        size++;
    }

    public boolean remove(Object element) {
        for (int i = 0; i < size; i++) {
            if (content[i] == element) {
                System.arraycopy(content, i + 1, content, i, size - i - 1);
                content[--size] = null;
                return true;
            }
        }
        return false;
    }

    // Takes the last element off vector; null when vector is null or empty
    public static <T> T popOrNull(NodeVector vector) {
        if (vector == null || vector.size == 0) {
            return null;
        }
        T last = (T) vector.content[--vector.size];
        vector.content[vector.size] = null;
        return last;
    }

    public void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }
}
