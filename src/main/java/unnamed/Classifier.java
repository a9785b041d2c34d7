package unnamed;

/**
 * Tells adults from children by a linear model over the voice embedding (weights and bias from
 * assets/adult_child_classifier.txt: the 40 spectral components weigh 0, the 48 pitch bins -1
 * below 250 Hz and +1 from there). Speaker 0 is adults, speaker 1 children.
 */
public final class Classifier {
    public static final ClassifierFactory factory = new ClassifierFactory();

    public final float bias;
    public final float[] weights;

    public Classifier(float bias, float[] weights) {
        this.bias = bias;
        this.weights = weights;
    }

    public int classify(float[] embedding) {
        float score = bias;
        for (int i = 0; i < weights.length; i++) {
            score += weights[i] * embedding[i];
        }
        return score > 0.0f ? 1 : 0;
    }
}
