// Stand-in for android-vad's com.konovalov.vad.silero.VadSilero (its ONNX model can't be had): an
// energy detector on 16-bit PCM frames with an adaptive noise floor and the given speech and silence
// durations as hangover.
package com.konovalov.vad.silero;

import android.content.Context;

import com.konovalov.vad.silero.config.FrameSize;
import com.konovalov.vad.silero.config.Mode;
import com.konovalov.vad.silero.config.SampleRate;

public final class VadSilero {
    // Frames quieter than this never count as speech, however quiet the room is.
    private static final float MIN_SPEECH_DB = -55.0f;

    private final float marginDb;
    private final long frameMs;
    private final long speechDurationMs;
    private final long silenceDurationMs;
    private float noiseFloorDb = -70.0f;
    private long loudMs;
    private long quietMs;
    private boolean speaking;

    public VadSilero(Context context, SampleRate sampleRate, FrameSize frameSize, Mode mode, int speechDurationMs, int silenceDurationMs) {
        this.marginDb = mode.marginDb;
        this.frameMs = frameSize.getValue() * 1000L / sampleRate.getValue();
        this.speechDurationMs = speechDurationMs;
        this.silenceDurationMs = silenceDurationMs;
    }

    /**
     * Speech starts once frames above the threshold have lasted speechDurationMs and ends once
     * frames below it have lasted silenceDurationMs.
     */
    public boolean isSpeech(short[] frame) {
        double sum = 0.0;
        for (short s : frame) {
            sum += (double) s * s;
        }
        double rms = Math.sqrt(sum / Math.max(1, frame.length));
        float db = rms > 0.0 ? (float) (20.0 * Math.log10(rms / 32768.0)) : -100.0f;
        boolean loud = db >= Math.max(MIN_SPEECH_DB, noiseFloorDb + marginDb);
        // The floor follows quiet frames down at once and creeps up slowly (0.5 dB a second at
        // 32 ms frames), so steady background noise is learnt while speech is not.
        if (db < noiseFloorDb) {
            noiseFloorDb = Math.max(db, -90.0f);
        } else if (!loud) {
            noiseFloorDb += 0.016f;
        }
        if (loud) {
            loudMs += frameMs;
            quietMs = 0;
            if (loudMs >= speechDurationMs) {
                speaking = true;
            }
        } else {
            quietMs += frameMs;
            loudMs = 0;
            if (quietMs >= silenceDurationMs) {
                speaking = false;
            }
        }
        return speaking;
    }

    public void close() {
        loudMs = 0;
        quietMs = 0;
        speaking = false;
    }
}
