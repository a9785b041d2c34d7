// Stand-in for android-vad's com.konovalov.vad.silero.config.SampleRate: input sample rate.
package com.konovalov.vad.silero.config;

public enum SampleRate {
    SAMPLE_RATE_16K(16000);

    private final int value;

    SampleRate(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
