package unnamed;

// One voice as enrolment recorded it: the mean of its segment embeddings.
public final class VoiceProfile {
    public final float[] embedding;

    public VoiceProfile(float[] embedding) {
        this.embedding = embedding;
    }
}
