package unnamed

import com.example.laberampel.AudioCaptureService
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class ServiceStateCollectJob(
    private val captureService: AudioCaptureService,
    private val listener: ServiceStateListener,
    private val mode: Byte
) {
    /**
     * Declared Nothing: this job never returns normally, only by cancellation or an exception.
     */
    suspend operator fun invoke(): Nothing {
        // Any mode outside 0 to 7, including negative bytes, selects speakerVectorsFlow.
        val stateFlow = when (mode.toInt()) {
            0 -> captureService.statusFlow
            1 -> captureService.levelFlow
            2 -> captureService.currentSpeakerFlow
            3 -> captureService.speechFlow
            4 -> captureService.turnsFlow
            // Mode 5 reads the talk-time flow that the talkTime holder keeps in second.
            5 -> captureService.talkTime.second as StateFlow<*>
            6 -> captureService.energyFlow
            7 -> captureService.talkativeFlow
            else -> captureService.speakerVectorsFlow
        }
        stateFlow.collect(StateCollector(listener, mode))
    }
}

/** Takes each value of the service's state flows, with the mode of the flow it came from. */
fun interface ServiceStateListener {
    fun onServiceState(mode: Byte, value: Any?)
}

class StateCollector(private val listener: ServiceStateListener, private val mode: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        listener.onServiceState(mode, value)
    }
}
