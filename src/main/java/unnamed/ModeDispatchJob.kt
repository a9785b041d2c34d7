/*
 * Runs the engine state's primary action when mode is zero, otherwise its secondary action.
 */
package unnamed

class ModeDispatchJob(
    private val engine: ModeEngine,
    private val mode: Byte
) {
    suspend operator fun invoke() {
        val state = engine.state
        if (mode == 0.toByte()) {
            state.primary.invoke()
        } else {
            state.secondary.invoke()
        }
    }
}
