package unnamed

internal class ActionDispatchJob(
    private val mode: Byte,
    private val argument: StoreValue,
    private val host: StoreTarget,
) {
    suspend fun run() {
        // Modes 0 and 1 wrap in ReleasedValue, 2 passes argument as is, others cancel; null action
        // does nothing.
        when (mode.toInt()) {
            0 -> {
                host.action?.perform(ReleasedValue(argument))
            }

            1 -> {
                host.action?.perform(ReleasedValue(argument))
            }

            2 -> {
                host.action?.perform(argument)
            }

            else -> {
                host.action?.perform(CancelledValue(argument))
            }
        }
    }
}
