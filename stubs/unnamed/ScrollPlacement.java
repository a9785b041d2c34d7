// Stand-in for the placement block of Jetpack Compose's HorizontalScrollLayoutModifier: places the measured text shifted left by the scroller's offset.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScrollPlacement implements Function1 {
    public final HorizontalScrollLayoutModifier modifier;
    public final MeasureContext scope;
    public final MeasuredItem item;
    public final int width;

    public ScrollPlacement(HorizontalScrollLayoutModifier modifier, MeasureContext scope, MeasuredItem item, int width) {
        this.modifier = modifier;
        this.scope = scope;
        this.item = item;
        this.width = width;
    }

    @Override
    public Object invoke(Object placementScope) {
        ((PlacementScope) placementScope).place(item, -Math.round(modifier.scrollerPosition.offset), 0);
        return Unit.INSTANCE;
    }
}
