// Stand-in for Popup's LaunchedEffect block, which follows the anchor's moves each frame: nothing moves here, so it ends at once.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LaunchedBlock implements Function2 {
    private final PopupWindowView popup;

    public LaunchedBlock(PopupWindowView popup, Continuation completion, byte kind) {
        this.popup = popup;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
