// Stand-in for android-vad's com.konovalov.vad.silero.config.Mode: how strict the detector is.
package com.konovalov.vad.silero.config;

public enum Mode {
    NORMAL(9.0f),
    AGGRESSIVE(12.0f),
    VERY_AGGRESSIVE(15.0f);

    // How far above the tracked noise floor a frame must be to count as speech, in dB.
    public final float marginDb;

    Mode(float marginDb) {
        this.marginDb = marginDb;
    }
}
