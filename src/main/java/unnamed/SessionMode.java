package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

// What a capture session measures: speakers by voice, adults against children, or loudness only.
public enum SessionMode {
    VOICES,
    ADULTS_VS_CHILDREN,
    LEVEL_ONLY;

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
