// Stand-in for Jetpack Compose's MeasureScope: the layout direction and density of a measurement, and the result it gives.
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface MeasureContext extends ScaleProvider {
    LayoutDirection getLayoutDirection();

    default MeasureOutcome layout(int width, int height, Map alignmentLines, Function1 placement) {
        return new MeasureOutcome(width, height, alignmentLines, placement);
    }
}
