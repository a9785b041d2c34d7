/*
 * A serializable holder for one mutable int whose toString is the bare number.
 */
package unnamed;

import java.io.Serializable;

public final class MutableInt implements Serializable {
    public int value;

    public String toString() {
        return String.valueOf(this.value);
    }
}
