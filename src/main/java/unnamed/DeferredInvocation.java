/*
 * Captures every argument of one IntervalContent.itemContent call and, as a two-argument function,
 * replays that call with the composer passed to invoke. The fields are final, so each replay uses
 * the same interval, index, sticky-header flag, scope, key map and layout.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeferredInvocation implements Function2 {
    public final IntervalContent intervalContent;
    public final int currentIndex;
    public final boolean stickyHeaderInCurrentInterval;
    public final Function0 itemScope;
    public final KeyIndexMap keyIndexMap;
    public final LazyLayoutScope lazyLayout;
    /**
     * Holds the flags captured with the call; invoke ORs in bit 0 before updateChangedFlags, so 6
     * becomes 7.
     */
    public final int changed;

    public DeferredInvocation(IntervalContent intervalContent, int currentIndex, boolean stickyHeaderInCurrentInterval, Function0 itemScope, KeyIndexMap keyIndexMap, LazyLayoutScope lazyLayout, int changed) {
        this.intervalContent = intervalContent;
        this.currentIndex = currentIndex;
        this.stickyHeaderInCurrentInterval = stickyHeaderInCurrentInterval;
        this.itemScope = itemScope;
        this.keyIndexMap = keyIndexMap;
        this.lazyLayout = lazyLayout;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        // composerArg must be a Composer and changedFlags an Integer, or these casts throw
        // ClassCastException.
        Composer composer = (Composer) composerArg;
        ((Integer) changedFlags).intValue();
        // The incoming changed flags are unboxed but not used. The update always starts from the
        // captured changed flags with bit 0 set.
        int updatedChanged = Composer.updateChangedFlags(this.changed | 1);
        IntervalContent.itemContent(intervalContent, currentIndex, stickyHeaderInCurrentInterval, itemScope, keyIndexMap, lazyLayout, composer, updatedChanged);

        return Unit.INSTANCE;
    }
}
