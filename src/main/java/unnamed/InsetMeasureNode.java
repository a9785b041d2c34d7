/*
 * Measures its one child inside padding taken from insets. On each side the padding is the inset
 * minus the matching consumedInsets value. The child is measured under the incoming constraints
 * shrunk by that padding. The node then reports the child's size plus the padding, clamped back
 * into the constraints, and places the child at the left and top offsets. The child is wrapped in
 * an AlignedWrapper that uses the alignment field, and detaching forces a new measurement.
 */
package unnamed;

import kotlin.collections.MapsKt;

public final class InsetMeasureNode extends InsetsNodeBase implements MeasuringNode {
    public Alignment alignment;

    @Override
    public final MeasureOutcome measure(MeasureContext context, MeasureTarget target, long constraints) {
        // Left and right are read with the layout direction, so the same insets can land on
        // different sides in a right-to-left layout.
        int left = insets.getLeft(context, context.getLayoutDirection()) - consumedInsets.getLeft(context, context.getLayoutDirection());
        int top = insets.getTop(context) - consumedInsets.getTop(context);
        int right = insets.getRight(context, context.getLayoutDirection()) - consumedInsets.getRight(context, context.getLayoutDirection());
        int bottom = insets.getBottom(context) - consumedInsets.getBottom(context);
        int horizontal = right + left;
        int vertical = bottom + top;
        // Example: left 10, right 20, top 5 and bottom 0 shrink the constraints by 30 and 5. A
        // child measuring 100 by 40 then gives 130 by 45 before clamping, and it is placed at (10,
        // 5).
        MeasuredItem item = target.measure(ConstraintMath.offset(constraints, -horizontal, -vertical));
        int width = ConstraintMath.constrainWidth(constraints, item.width + horizontal);
        int height = ConstraintMath.constrainHeight(constraints, item.height + vertical);
        return context.layout(width, height, MapsKt.emptyMap(), new OffsetPlacer(item, left, top, (byte) 0));
    }

    @Override
    public final MeasureTarget wrapMeasurable(MeasureTarget wrapped) {
        return new AlignedWrapper(wrapped, this.alignment);
    }

    @Override
    public final void onDetached() {
        super.onDetached();
        NodeUtils.invalidateMeasurement(this);
    }
}
