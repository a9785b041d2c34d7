// Stand-in for Jetpack Compose Material's TopAppBar defaults: the empty navigation icon and actions, the container height (dp), the title alpha easing and the default single-row renderer's local values.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TopBarDefaults implements Function0 {
    public static final float height = 64.0f;
    public static final Function2 navigationIcon = new ComposableBlock(-1, false, (Function2) (composer, changed) -> Unit.INSTANCE);
    public static final Function2 actions = new ComposableBlock(-2, false, (Function2) (composer, changed) -> Unit.INSTANCE);

    private final byte kind;

    /** kind 14: the default of the single-row top bar renderer local; 15: of the two-row one, which nothing here reads. */
    public TopBarDefaults(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 14 ? new TopBarRenderer() : null;
    }
}
