package unnamed;

// How easily voices are taken for one speaker: each preset stands for a clustering threshold.
public enum GroupPreset {
    SIMILAR_VOICES(0.5f),
    NORMAL(0.4f),
    DISTINCT_VOICES(0.3f);

    public static final GroupPresets COMPANION = new GroupPresets();

    public final float threshold;

    GroupPreset(float threshold) {
        this.threshold = threshold;
    }
}
