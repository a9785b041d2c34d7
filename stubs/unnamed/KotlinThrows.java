// Stand-in for the throws the Kotlin compiler writes inline (when without a matching branch, a Nothing value, check/require messages ending in a value), which kotlin-stdlib has no function for.
package unnamed;

import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;

public final class KotlinThrows {
    private KotlinThrows() {
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void nothingValue() {
        throw new KotlinNothingValueException();
    }

    public static void illegalState(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    public static void illegalArgument(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }
}
