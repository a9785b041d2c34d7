package unnamed;

import com.konovalov.vad.silero.config.Mode;

import java.util.List;

import kotlin.collections.ArraysKt;

// The voice-activity strictness a session uses, stored by the name of its detector mode.
public enum VadMode {
    NORMAL(Mode.NORMAL),
    AGGRESSIVE(Mode.AGGRESSIVE),
    VERY_AGGRESSIVE(Mode.VERY_AGGRESSIVE);

    public static final List ALL = ArraysKt.asList(values());

    public final Mode mode;

    VadMode(Mode mode) {
        this.mode = mode;
    }
}
