// Stand-in for Jetpack Compose's Dp (boxed): a length in density-independent pixels.
package unnamed;

public final class DistanceValue {
    public final float value;

    public DistanceValue(float value) {
        this.value = value;
    }

    // Dp's equality on the unboxed values
    public static boolean equal(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
