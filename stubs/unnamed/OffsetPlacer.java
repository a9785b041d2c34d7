// Stand-in for a Jetpack Compose placement block that places measured content at an offset.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OffsetPlacer implements Function1 {
    public final MeasuredItem item;
    public final int x;
    public final int y;

    // kind: the tag of the merged placement lambda; 0 places at (x, y)
    public OffsetPlacer(MeasuredItem item, int x, int y, byte kind) {
        this.item = item;
        this.x = x;
        this.y = y;
    }

    @Override
    public Object invoke(Object placementScope) {
        ((PlacementScope) placementScope).place(item, x, y);
        return Unit.INSTANCE;
    }
}
