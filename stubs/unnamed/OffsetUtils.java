// Stand-in for Jetpack Compose's Offset helpers: an offset packed into a long, x's float bits in the high and y's in the low 32 bits.
package unnamed;

public final class OffsetUtils {
    private OffsetUtils() {
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }

    public static String format(long packed) {
        return "Offset(" + Float.intBitsToFloat((int) (packed >> 32)) + ", "
                + Float.intBitsToFloat((int) packed) + ")";
    }
}
