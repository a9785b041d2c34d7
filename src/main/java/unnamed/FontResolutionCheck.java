/*
 * Checks that a FontStateNode already has a resolution state: it returns Unit when the state is
 * set, and throws IllegalStateException with a fixed message when it is not. Both mode values run
 * the same check.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FontResolutionCheck implements Function0 {

    public final byte mode;
    public final FontStateNode state;

    public FontResolutionCheck(FontStateNode state, byte mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit result = null;
        Unit unit = Unit.INSTANCE;

        switch (mode) {
            case 0:
                if (state.resolutionState != null) {
                    result = unit;
                } else {
                    // The throw ends this path, so the null held in result is never returned.
                    Intrinsics.throwIllegalState("Font resolution state is not set.");
                    KotlinThrows.nothingValue();
                }
                return result;
            default:
                if (state.resolutionState != null) {
                    result = unit;
                } else {
                    Intrinsics.throwIllegalState("Font resolution state is not set.");
                    KotlinThrows.nothingValue();
                }
                return result;
        }
    }
}
