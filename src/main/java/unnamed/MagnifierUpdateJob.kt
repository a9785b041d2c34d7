/*
 * Mode 0 loops until cancelled, refreshing a magnifier host's Magnifier after each pending signal;
 * any other mode runs a pointer-input node's event handler with that node as receiver.
 */
package unnamed

import android.widget.Magnifier
import kotlin.coroutines.coroutineContext

internal class MagnifierUpdateJob(
    private val mode: Byte,
    private val target: NodeBase,
) {
    suspend fun run() {
        when (mode.toInt()) {
            0 -> {
                val magnifierNode = target as MagnifierHostNode
                // Waits for each pending signal, then refreshes the magnifier after the next frame.
                while (true) {
                    magnifierNode.pending?.await()
                    if (magnifierNode.magnifier != null) {
                        frameClockOf(coroutineContext).scheduleUpdate { }
                        // The cast throws ClassCastException if the pair's second value is not an
                        // Android Magnifier.
                        magnifierNode.magnifier?.let { (it.second as Magnifier).update() }
                    }
                }
            }

            else -> {
                val handlerNode = target as PointerInputNode
                with(handlerNode.eventHandler) { handlerNode.invoke() }
            }
        }
    }
}
