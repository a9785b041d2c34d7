package unnamed

import kotlinx.coroutines.delay

internal class DelayedPressJob(
    private val mode: Byte,
    private val action: InteractionSource,
    private val value: PressInteraction,
    private val target: PressHoldingNode,
) {
    suspend fun run() {
        // Both branches delay and perform identically; mode only decides whether value lands in
        // currentPress or fallback.
        when (mode.toInt()) {
            0 -> {
                delay(TAP_INDICATION_DELAY)
                action.perform(value)
                target.currentPress = value
            }

            else -> {
                delay(TAP_INDICATION_DELAY)
                action.perform(value)
                target.fallback = value
            }
        }
    }
}
