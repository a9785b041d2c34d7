/*
 * Places content horizontally inside the available space according to horizontalBias, ignoring
 * layout direction, and always pins it to the top edge. Sizes, spaces and offsets are packed
 * longs, with width or x in the high 32 bits and height or y in the low 32 bits.
 */
package unnamed;

public final class BiasAbsoluteAlignment implements Alignment {
    public final float horizontalBias;

    public BiasAbsoluteAlignment(final float horizontalBias) {
        this.horizontalBias = horizontalBias;
    }

    @Override
    public final long align(final long size, final long space, final LayoutDirection layoutDirection) {
        // remaining space, packed as width in the high and height in the low 32 bits
        final long remaining = (long) ((int) (space >> 32) - (int) (size >> 32)) << 32
                | (int) (space & 0xFFFFFFFFL) - (int) (size & 0xFFFFFFFFL) & 0xFFFFFFFFL;
        // x is (1 + bias) times half the leftover width, so bias -1 gives 0, bias 0 centers and
        // bias 1 gives the whole leftover; for example, width 40 in a space of 100 leaves 60, and
        // bias 0 yields 30. A negative leftover gives a negative offset. y is multiplied by zero,
        // so it is always 0, and layoutDirection is never read.
        return (long) Math.round((1.0F + this.horizontalBias) * ((int) (remaining >> 32) / 2.0F)) << 32
                | Math.round(0.0F * ((int) (remaining & 0xFFFFFFFFL) / 2.0F)) & 0xFFFFFFFFL;
    }

    @Override
    public final boolean equals(final Object o) {
        // Float.compare treats two NaN biases as equal and tells 0.0 from -0.0, which agrees with
        // Float.hashCode used below.
        return this == o || (o instanceof BiasAbsoluteAlignment
                && Float.compare(this.horizontalBias, ((BiasAbsoluteAlignment) o).horizontalBias) == 0);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.horizontalBias) * 31 - 1082130432;
    }

    @Override
    public final String toString() {
        return "BiasAbsoluteAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=-1.0)";
    }
}
