// Stand-in for Jetpack Compose's Color as a boxed value (the packed long, ARGB in the high 32 bits).
package unnamed;

public final class ColorValue {
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    // Color's equality on the packed values
    public static boolean equal(long first, long second) {
        return first == second;
    }
}
