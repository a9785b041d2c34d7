package unnamed;

import kotlin.jvm.functions.Function1;

// Predicates on remembered speakers. Variant 7 keeps the profiles whose embedding comes from the
// current model, the only ones comparable with this session's embeddings.
public final class SpeakerFilter implements Function1<Object, Boolean> {
    public final byte variant;

    public SpeakerFilter(byte variant) {
        this.variant = variant;
    }

    @Override
    public Boolean invoke(Object profile) {
        return SpeakerEmbedder.MODEL_ID.equals(((SpeakerProfile) profile).embeddingModelId);
    }
}
