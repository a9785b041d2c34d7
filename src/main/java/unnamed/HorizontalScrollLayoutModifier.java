/*
 * Layout modifier for horizontally scrolling text. measure lets the child grow wider than the
 * available space when its intrinsic width does not fit, then clamps the reported width and hands
 * placement to ScrollPlacement along with the scroller state, cursor offset and text provider held
 * here. equals, hashCode and toString treat the modifier as a value over those four fields.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class HorizontalScrollLayoutModifier implements MeasuringNode {
    public final ScrollerState scrollerPosition;
    public final int cursorOffset;
    public final TextTransform transformedText;
    public final Function0 textLayoutResultProvider;

    public HorizontalScrollLayoutModifier(ScrollerState scrollerPosition, int cursorOffset,
                               TextTransform transformedText, Function0 textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public final MeasureOutcome measure(MeasureContext measureScope, MeasureTarget measurable, long constraints) {
        long newConstraints;
        // The original constraints are kept only when the child's widest intrinsic size at the
        // maximum height is strictly below the max width. Equal or wider switches to constraints
        // carrying Integer.MAX_VALUE, so the child is not cut to the visible width.
        if (measurable.maxIntrinsicWidth(ConstraintMath.maxHeight(constraints)) < ConstraintMath.maxWidth(constraints)) {
            newConstraints = constraints;
        } else {
            newConstraints = ConstraintMath.copy(constraints, 0, Integer.MAX_VALUE, 0, 0, 13);
        }

        MeasuredItem placeable = measurable.measure(newConstraints);
        // Example: a child 500 wide with max width 300 gives a 300-wide layout, leaving 200 to
        // scroll; the height is the child's own.
        int width = Math.min(placeable.width, ConstraintMath.maxWidth(constraints));
        int height = placeable.height;

        ScrollPlacement placementLambda = new ScrollPlacement(
                this,
                measureScope,
                placeable,
                width
        );

        return measureScope.layout(width, height, MapsKt.emptyMap(), placementLambda);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HorizontalScrollLayoutModifier)) return false;
        HorizontalScrollLayoutModifier that = (HorizontalScrollLayoutModifier)other;
        // Scroller state compares by identity, text uses equals, and the provider uses a
        // null-tolerant comparison.
        if (this.scrollerPosition != that.scrollerPosition) return false;
        if (this.cursorOffset != that.cursorOffset) return false;
        return this.transformedText.equals(that.transformedText) &&
                Intrinsics.areEqual(this.textLayoutResultProvider, that.textLayoutResultProvider);
    }

    @Override
    public int hashCode() {
        // Fields are folded in the same order as equals, multiplying by 31 at each step.
        int result = scrollerPosition.hashCode() * 31;
        int mixed = Formatter.mixInt(cursorOffset, result, 31);
        int withText = (transformedText.hashCode() + mixed) * 31;
        return textLayoutResultProvider.hashCode() + withText;
    }

    @Override
    public String toString() {
        return "HorizontalScrollLayoutModifier(" +
                "scrollerPosition=" + scrollerPosition +
                ", cursorOffset=" + cursorOffset +
                ", transformedText=" + transformedText +
                ", textLayoutResultProvider=" + textLayoutResultProvider +
                ")";
    }
}
