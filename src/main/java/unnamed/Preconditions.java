/*
 * Helpers that throw unconditionally, an IllegalArgumentException or IllegalStateException
 * carrying the given message; none of them returns normally.
 */
package unnamed;

public abstract class Preconditions {
    public static final void requireArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void checkState(String message) {
        throw new IllegalStateException(message);
    }

    public static final Void failState(String message) {
        throw new IllegalStateException(message);
    }
}
