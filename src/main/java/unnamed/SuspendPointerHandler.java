package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class SuspendPointerHandler implements PointerInputEventHandler {

    public final byte mode;
    public final GestureTarget block;

    public SuspendPointerHandler(GestureTarget block, byte mode) {
        this.mode = mode;
        this.block = block;
    }

    /**
     * Both modes do the same work. The suspension marker passes through unchanged so the caller
     * suspends, and any other result becomes the unit value.
     */
    @Override
    public final Object invoke(PointerScope scope, SuspendCallback continuation) {
        byte mode1 = mode;
        Object unit = UnitValue.INSTANCE;
        GestureTarget block1 = block;
        switch (mode1) {
            case 0: {
                Object result = Extensions.handlePointerInput(scope, block1, continuation);
                if (result == CoroutineMarker.COROUTINE_SUSPENDED) {
                    return result;
                } else {
                    return unit;
                }
            }
            default: {
                Object result = Extensions.handlePointerInput(scope, block1, continuation);
                if (result == CoroutineMarker.COROUTINE_SUSPENDED) {
                    return result;
                } else {
                    return unit;
                }
            }
        }
    }
}
