package unnamed

import com.example.laberampel.AudioCaptureService

class AudioServiceStartJob(
    private val captureService: AudioCaptureService,
    private val listener: ServiceStateListener,
    private val mode: Byte
) {
    /**
     * Declared Nothing: this job never returns normally, only by cancellation or an exception.
     */
    suspend operator fun invoke(): Nothing {
        // Any mode outside 0 to 7, including negative bytes, selects errorFlow.
        val sharedProp = when (mode.toInt()) {
            0 -> captureService.statusFlow
            1 -> captureService.levelFlow
            2 -> captureService.speakerFlow
            3 -> captureService.speechShareFlow
            4 -> captureService.segmentFlow
            // Mode 5 reads its holder from the current value of extraState.
            5 -> captureService.extraState.value as StateFlowHolder
            6 -> captureService.durationFlow
            7 -> captureService.warningFlow
            else -> captureService.errorFlow
        }
        sharedProp.source.collect(StateCollector(listener, mode))
    }
}
