/*
 * Wraps one int as an immutable value: two instances are equal exactly when their ints match, and
 * the hash is the int's own hash, so instances work as map keys.
 */
package unnamed;

public final class AutoClearFocusBehavior {
    public final int value;

    public AutoClearFocusBehavior(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof AutoClearFocusBehavior) && this.value == ((AutoClearFocusBehavior) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return Formatter.join("AutoClearFocusBehavior(value=", this.value, ")");
    }
}
