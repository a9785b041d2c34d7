/*
 * Pointer input handler that passes the pointer scope, its stored block and the continuation to
 * PointerInputs.handlePointerInput. It returns the suspension marker or Unit. Both mode values
 * behave the same way.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class SuspendPointerHandler implements PointerInputEventHandler {

    public final byte mode;
    public final Function2 block;

    public SuspendPointerHandler(Function2 block, byte mode) {
        this.mode = mode;
        this.block = block;
    }

    @Override
    public final Object invoke(PointerScope scope, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                Object result = PointerInputs.handlePointerInput(scope, block, continuation);
                // COROUTINE_SUSPENDED has to go back unchanged so the caller suspends. Any other
                // result means the handling finished, and Unit is returned in its place.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                } else {
                    return unit;
                }
            }
            default: {
                Object result = PointerInputs.handlePointerInput(scope, block, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                } else {
                    return unit;
                }
            }
        }
    }
}
