package unnamed;

import com.konovalov.vad.silero.config.Mode;

import java.util.List;

import kotlin.collections.ArraysKt;

// The voice-activity strictness a session uses, stored by the name of its detector mode.
public enum VadMode {
    NORMAL(Mode.NORMAL),
    AGGRESSIVE(Mode.AGGRESSIVE),
    VERY_AGGRESSIVE(Mode.VERY_AGGRESSIVE);

    // The Kotlin companion object; its lookup by name is inlined in SettingsStore.loadVadMode.
    public static final Object COMPANION = new Object();
    public static final List ALL = ArraysKt.asList(values());

    public final Mode mode;

    VadMode(Mode mode) {
        this.mode = mode;
    }
}
