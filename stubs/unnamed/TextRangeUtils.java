// Stand-in for Jetpack Compose's TextRangeKt: packs a text range into one long.
package unnamed;

public final class TextRangeUtils {
    private TextRangeUtils() {
    }

    // Start in the high 32 bits, end in the low 32 bits, as TextRange reads them
    public static long pack(int start, int end) {
        return (long) start << 32 | end & 0xffffffffL;
    }
}
