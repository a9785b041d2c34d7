// Stand-in for android-vad's com.konovalov.vad.silero.config.FrameSize: samples per VAD frame.
package com.konovalov.vad.silero.config;

public enum FrameSize {
    FRAME_SIZE_512(512);

    private final int value;

    FrameSize(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
