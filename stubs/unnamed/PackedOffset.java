// Stand-in for Jetpack Compose's Offset (boxed): x's and y's float bits packed high and low.
package unnamed;

public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }
}
