// Stand-in for Jetpack Compose's boxed packed point (a position given as two floats packed high and low in one long).
package unnamed;

public final class PackedPoint {
    public final long packed;

    public PackedPoint(long packed) {
        this.packed = packed;
    }
}
