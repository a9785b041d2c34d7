// Stand-in for Jetpack Compose's Measurable: content that can be measured under constraints.
package unnamed;

public interface MeasureTarget {
    MeasuredItem measure(long constraints);

    int maxIntrinsicWidth(int height);
}
