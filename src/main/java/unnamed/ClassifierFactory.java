package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

// Loads the adult/child model: whitespace-separated numbers, the bias first, then one weight per
// embedding component.
public final class ClassifierFactory {
    public static final String ASSET = "adult_child_classifier.txt";

    // null when the model can't be read.
    public Classifier load(Context context) {
        try (InputStream in = context.getAssets().open(ASSET)) {
            String[] parts = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim().split("\\s+");
            float[] weights = new float[parts.length - 1];
            for (int i = 0; i < weights.length; i++) {
                weights[i] = Float.parseFloat(parts[i + 1]);
            }
            return new Classifier(Float.parseFloat(parts[0]), weights);
        } catch (IOException | NumberFormatException e) {
            Log.w("ClassifierFactory", "no adult/child model: " + e);
            return null;
        }
    }
}
