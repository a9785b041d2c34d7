package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Captures the arguments of one itemContent call so it can be run again later with whatever
 * composer is passed in.
 */
public final class DeferredInvocation implements Function2 {
    public final IntervalContent $intervalContent$inlined;
    public final int $currentIndex$inlined;
    public final boolean $stickyHeaderInCurrentInterval$inlined;
    public final Function0 $itemScope$inlined;
    public final KeyIndexMap $keyIndexMap$inlined;
    public final LazyLayoutScope $this_LazyLayout;
    public final int $$changed;

    public DeferredInvocation(IntervalContent intervalContent, int currentIndex, boolean stickyHeaderInCurrentInterval, Function0 itemScope, KeyIndexMap keyIndexMap, LazyLayoutScope lazyLayout, int changed) {
        this.$intervalContent$inlined = intervalContent;
        this.$currentIndex$inlined = currentIndex;
        this.$stickyHeaderInCurrentInterval$inlined = stickyHeaderInCurrentInterval;
        this.$itemScope$inlined = itemScope;
        this.$keyIndexMap$inlined = keyIndexMap;
        this.$this_LazyLayout = lazyLayout;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Composer context = (Composer) composer;
        ((Integer) changedFlags).intValue();
        // The incoming changed flags are unboxed but not used. The update always starts from the
        // captured $$changed with bit 0 set.
        int updatedChanged = Composer.updateChangedFlags(this.$$changed | 1);
        IntervalContent.itemContent($intervalContent$inlined, $currentIndex$inlined, $stickyHeaderInCurrentInterval$inlined, $itemScope$inlined, $keyIndexMap$inlined, $this_LazyLayout, context, updatedChanged);

        return Unit.INSTANCE;
    }
}
