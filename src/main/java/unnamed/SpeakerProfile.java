package unnamed;

// A remembered speaker: name and voice embedding, kept encrypted by TaggedHolder's profile store.
public final class SpeakerProfile {
    public final String id;
    public final String name;
    public final float[] embedding;
    public final long createdAtMs;
    public final long lastSeenAtMs;
    public final Integer preferredColor;
    public final String embeddingModelId;

    public SpeakerProfile(String id, String name, float[] embedding, long createdAtMs, long lastSeenAtMs, Integer preferredColor, String embeddingModelId) {
        this.id = id;
        this.name = name;
        this.embedding = embedding;
        this.createdAtMs = createdAtMs;
        this.lastSeenAtMs = lastSeenAtMs;
        this.preferredColor = preferredColor;
        this.embeddingModelId = embeddingModelId;
    }

    // A copy with a new last-seen time and name; mask bit 16 keeps the last-seen time, bit 2 the name.
    public static SpeakerProfile copy(SpeakerProfile profile, long lastSeenAtMs, String name, int mask) {
        return new SpeakerProfile(profile.id, (mask & 2) != 0 ? profile.name : name, profile.embedding, profile.createdAtMs,
                (mask & 16) != 0 ? profile.lastSeenAtMs : lastSeenAtMs, profile.preferredColor, profile.embeddingModelId);
    }
}
