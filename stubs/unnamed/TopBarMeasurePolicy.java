// Stand-in for Jetpack Compose Material's TopAppBarLayout measure policy: the bar's height and its scroll offset.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TopBarMeasurePolicy extends MeasurePolicy {
    public final Function0 scrolledOffset;
    public final float height;

    public TopBarMeasurePolicy(Function0 scrolledOffset, float height) {
        super(null, Alignment.centerVertically);
        this.scrolledOffset = scrolledOffset;
        this.height = height;
    }
}
