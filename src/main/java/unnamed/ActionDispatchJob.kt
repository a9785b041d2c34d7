package unnamed

internal class ActionDispatchJob(
    private val mode: Byte,
    private val argument: PressInteraction,
    private val host: PressHoldingNode,
) {
    suspend fun run() {
        // Modes 0 and 1 wrap in PressRelease, 2 passes argument as is, others cancel; null action
        // does nothing.
        when (mode.toInt()) {
            0 -> {
                host.action?.perform(PressRelease(argument))
            }

            1 -> {
                host.action?.perform(PressRelease(argument))
            }

            2 -> {
                host.action?.perform(argument)
            }

            else -> {
                host.action?.perform(PressCancel(argument))
            }
        }
    }
}
