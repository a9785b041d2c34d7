package unnamed;

import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioRecordingConfiguration;

import com.example.laberampel.AudioCaptureService;

import java.util.List;

// Shows status SILENCED while the system mutes the service's recording (another app took the
// microphone) and OK again when it is handed back; a FAILED status stays.
public final class RecordingCallback extends AudioManager.AudioRecordingCallback {
    public final AudioCaptureService service;
    public final AudioRecord record;

    public RecordingCallback(AudioCaptureService service, AudioRecord record) {
        this.service = service;
        this.record = record;
    }

    @Override
    public void onRecordingConfigChanged(List<AudioRecordingConfiguration> configs) {
        for (AudioRecordingConfiguration config : configs) {
            if (config.getClientAudioSessionId() == record.getAudioSessionId()) {
                CaptureStatus status = config.isClientSilenced() ? CaptureStatus.SILENCED : CaptureStatus.OK;
                if (service.statusState.getValue() != CaptureStatus.FAILED) {
                    service.statusState.setValue(status);
                }
            }
        }
    }
}
