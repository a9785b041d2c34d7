// Stand-in for Jetpack Compose's Alignment (and its Horizontal/Vertical kinds): places a packed size (width high, height low 32 bits) in a space by bias.
package unnamed;

public interface Alignment {
    Alignment topStart = bias(-1.0f, -1.0f);
    Alignment start = bias(-1.0f, 0.0f);
    Alignment top = bias(0.0f, -1.0f);
    Alignment centerVertically = bias(0.0f, 0.0f);

    long align(long size, long space, LayoutDirection layoutDirection);

    static Alignment bias(float horizontal, float vertical) {
        return (size, space, layoutDirection) -> {
            float h = layoutDirection == LayoutDirection.Ltr ? horizontal : -horizontal;
            int x = Math.round((1.0f + h) * ((int) (space >> 32) - (int) (size >> 32)) / 2.0f);
            int y = Math.round((1.0f + vertical) * ((int) space - (int) size) / 2.0f);
            return (long) x << 32 | y & 0xFFFFFFFFL;
        };
    }
}
