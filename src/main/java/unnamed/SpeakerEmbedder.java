package unnamed;

import android.content.Context;

import com.k2fsa.sherpa.onnx.OnlineStream;
import com.k2fsa.sherpa.onnx.SpeakerEmbeddingExtractor;
import com.k2fsa.sherpa.onnx.SpeakerEmbeddingExtractorConfig;

// Turns a speech segment into a voice embedding through the speaker-embedding extractor.
public final class SpeakerEmbedder {
    // Stored with every profile; profiles of another model can't be compared (SpeakerFilter).
    public static final String MODEL_ID = "eres2net-voxceleb-16k-v1";

    public final SpeakerEmbeddingExtractor extractor;

    public SpeakerEmbedder(Context context) {
        extractor = new SpeakerEmbeddingExtractor(context.getAssets(), new SpeakerEmbeddingExtractorConfig(MODEL_ID + ".onnx", 1, false, "cpu"));
    }

    // 16 kHz samples in, the embedding out; null when the segment is too short to embed.
    public float[] embed(short[] samples) {
        float[] wave = new float[samples.length];
        for (int i = 0; i < samples.length; i++) {
            wave[i] = samples[i] / 32768.0f;
        }
        OnlineStream stream = extractor.createStream();
        try {
            stream.acceptWaveform(wave, 16000);
            stream.inputFinished();
            return extractor.isReady(stream) ? extractor.compute(stream) : null;
        } finally {
            stream.release();
        }
    }
}
