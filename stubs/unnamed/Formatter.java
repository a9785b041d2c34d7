// Stand-in for the Kotlin compiler's outlined helpers: three-part string concatenation and the hash step of data classes' hashCode ((acc + hash of value) * multiplier).
package unnamed;

public final class Formatter {
    private Formatter() {
    }

    public static String join(Object first, Object second, Object third) {
        return "" + first + second + third;
    }

    public static int mixInt(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int mixLong(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int mixFloat(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }
}
