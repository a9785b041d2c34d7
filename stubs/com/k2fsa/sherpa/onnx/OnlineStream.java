// Stand-in for sherpa-onnx's com.k2fsa.sherpa.onnx.OnlineStream (JNI): gathers the waveform that
// SpeakerEmbeddingExtractor embeds.
package com.k2fsa.sherpa.onnx;

import java.util.Arrays;

public final class OnlineStream {
    float[] samples = new float[0];
    int sampleRate = 16000;
    boolean finished;

    // Samples are floats in [-1, 1]; all chunks of a stream share one rate.
    public void acceptWaveform(float[] chunk, int sampleRate) {
        this.sampleRate = sampleRate;
        int old = samples.length;
        samples = Arrays.copyOf(samples, old + chunk.length);
        System.arraycopy(chunk, 0, samples, old, chunk.length);
    }

    public void inputFinished() {
        finished = true;
    }

    public void release() {
        samples = new float[0];
    }
}
