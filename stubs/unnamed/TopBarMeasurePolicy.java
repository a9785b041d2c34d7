// Stand-in for Jetpack Compose Material's TopAppBarLayout measure policy: nothing is measured here.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TopBarMeasurePolicy extends MeasurePolicy {
    public TopBarMeasurePolicy(Function0 scrolledOffset, float height) {
    }
}
