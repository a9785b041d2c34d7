// Stand-in for Compose's pointer-input and magnifier node internals: press gesture scope, pointer offset, the awaiting pointer coroutine and its timeout, the frame clock, magnifier and pointer-input nodes.
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException

/** PressGestureScope: awaitRelease tells whether the press ended with a release (not a cancel). */
interface PressScope {
    suspend fun awaitRelease(): Boolean
}

/** A pointer position packed as two floats. */
class PointerOffset(@JvmField val packedValue: Long)

/** A pointer-event coroutine; pendingAwaiter is the continuation waiting for the next event. */
interface PointerHandlerCoroutine {
    val pendingAwaiter: Continuation<Any?>?
}

class PointerTimeoutException(time: Long) : CancellationException("Timed out waiting for $time ms")

/** MonotonicFrameClock: runs onFrame with the frame time in nanoseconds once the next frame comes. */
object FrameClock {
    suspend fun <R> scheduleUpdate(onFrame: (Long) -> R): R {
        delay(16L)
        return onFrame(System.nanoTime())
    }
}

/** The frame clock of a context: this stand-in has one clock, frames every 16 ms. */
fun frameClockOf(context: CoroutineContext): FrameClock = FrameClock

/** A magnifier node: pending signals a needed update; magnifier pairs the view with its android.widget.Magnifier. */
interface MagnifierHostNode : NodeBase {
    val pending: Deferred<*>?
    val magnifier: Pair<Any?, Any?>?
}

/** A pointer-input node running its event handler in its own pointer scope. */
interface PointerInputNode : NodeBase, PointerScope {
    val eventHandler: PointerInputEventHandler
}
