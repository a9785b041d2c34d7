package unnamed;

import java.util.LinkedHashMap;

// Voice enrolment: byIndex keeps each emoji's seed for the app's lifetime; an instance is a view model's enrolment state.
public final class SeedEmbeddings {
    public static final LinkedHashMap<Integer, float[]> byIndex = new LinkedHashMap<>();

    // Emojis enrolled since the last session started, with their embeddings.
    public final LinkedHashMap<Integer, float[]> embeddings = new LinkedHashMap<>();
    // The emoji being recorded, or null.
    public final MutableState recording = MutableState.mutableStateOf(null);
    // Speech heard so far in the recording, in milliseconds.
    public final MutableLongState speechMs = new MutableLongState(0L);
}
