package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SilenceDetectJob(
    private val scope: CoroutineScope,
    private val onSilence: StoreTarget,
    private val onSpeech: NodeAction
) {
    suspend operator fun invoke(detector: PressScope, position: PointerOffset) {
        val timestamp = position.packedValue

        // The start task is launched before suspending on release, so it runs while the press is
        // still held.
        scope.launch(block = PressStartTask(onSilence, timestamp, onSpeech, null, 2))

        // Report whether the press ended with a release
        val currentSpeech = detector.awaitRelease()
        // Runs only after the release wait returns, so the end task always follows the start task.
        scope.launch(block = PressEndTask(onSilence, currentSpeech, onSpeech, null))
    }
}
