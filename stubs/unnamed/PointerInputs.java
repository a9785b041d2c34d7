// Stand-in for Jetpack Compose's pointerInput block call: runs the gesture block (a suspend lambda) in the pointer scope; the caller passes the continuation.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PointerInputs {
    private PointerInputs() {
    }

    public static Object handlePointerInput(PointerScope scope, Function2 block, Continuation continuation) {
        return block.invoke(scope, continuation);
    }
}
