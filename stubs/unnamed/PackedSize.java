// Stand-in for Jetpack Compose's Size (boxed): width's and height's float bits packed high and low.
package unnamed;

public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }
}
