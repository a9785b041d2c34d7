// Stand-in for Compose's MutableInteractionSource and press interactions (Interaction, PressInteraction.Press/Release/Cancel) and the press-holding node that emits them.
package unnamed

import android.view.ViewConfiguration
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/** Time a press waits before it shows, as a tap timeout. */
val TAP_INDICATION_DELAY: Long = ViewConfiguration.getTapTimeout().toLong()

/** An interaction: a press at a packed position. */
open class PressInteraction(@JvmField val position: Long = 0L)

/** The press ended with a release. */
class PressRelease(@JvmField val press: PressInteraction) : PressInteraction(press.position)

/** The press was cancelled. */
class PressCancel(@JvmField val press: PressInteraction) : PressInteraction(press.position)

/** MutableInteractionSource: emitted interactions reach every collector of [interactions]. */
class InteractionSource {
    @JvmField
    val interactions = MutableSharedFlow<Any?>(extraBufferCapacity = 16)

    suspend fun perform(value: Any?) {
        interactions.emit(value)
    }

    /** perform for callers that pass the continuation themselves. */
    fun startPerform(value: Any?, completion: Continuation<Unit>): Any? =
        suspend { perform(value) }.startCoroutineUninterceptedOrReturn(completion)
}

/** A node that emits presses through [action] and keeps the current one. */
interface PressHoldingNode {
    val action: InteractionSource?
    var currentPress: PressInteraction?
    var fallback: PressInteraction?
}

/** Emits a press at [position] and keeps it in [target]; mode is the tag of the merged lambda it came from. */
class PressStartTask(
    private val target: PressHoldingNode,
    private val position: Long,
    private val action: InteractionSource,
    completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val press = PressInteraction(position)
        action.perform(press)
        target.currentPress = press
    }
}

/** Ends the kept press of [target] with a release or, when not [released], a cancel. */
class PressEndTask(
    private val target: PressHoldingNode,
    private val released: Boolean,
    private val action: InteractionSource,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val press = target.currentPress ?: return
        action.perform(if (released) PressRelease(press) else PressCancel(press))
        target.currentPress = null
    }
}
