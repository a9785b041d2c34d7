// Stand-in for a Jetpack Compose measurable wrapper that carries the alignment its content is placed by; measuring goes to the wrapped content.
package unnamed;

public final class AlignedWrapper implements MeasureTarget {
    public final MeasureTarget wrapped;
    public final Alignment alignment;

    public AlignedWrapper(MeasureTarget wrapped, Alignment alignment) {
        this.wrapped = wrapped;
        this.alignment = alignment;
    }

    @Override
    public MeasuredItem measure(long constraints) {
        return wrapped.measure(constraints);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return wrapped.maxIntrinsicWidth(height);
    }
}
