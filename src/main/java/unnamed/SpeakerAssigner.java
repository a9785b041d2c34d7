package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Speakers of a VOICES session as centroids of their embeddings, ids 0, 1, 2 ... in order of
 * appearance. Seeds come first; assign then joins an embedding to the most similar speaker at or
 * above the clustering threshold, else opens a new speaker up to the expected count.
 */
public final class SpeakerAssigner {
    public final float threshold;
    public final int maxSpeakers;
    public final LinkedHashMap<Integer, float[]> speakers = new LinkedHashMap<>();
    // How many embeddings each centroid averages; only assign writes it, a seed counts as one.
    public final HashMap<Integer, Integer> counts = new HashMap<>();

    public SpeakerAssigner(float threshold, int expectedSpeakers) {
        this.threshold = threshold;
        this.maxSpeakers = Math.max(1, Math.min(8, expectedSpeakers));
    }

    public synchronized void seed(float[] centroid) {
        speakers.put(speakers.size(), centroid.clone());
    }

    /**
     * Returns the speaker id. With no match and no room left, the offered candidate (a weak,
     * unnamed slot) starts over with this embedding; without one the nearest speaker is returned.
     */
    public synchronized int assign(float[] embedding, Integer candidate) {
        int best = -1;
        float bestSimilarity = -2.0f;
        for (Map.Entry<Integer, float[]> e : speakers.entrySet()) {
            float similarity = cosine(embedding, e.getValue());
            if (similarity > bestSimilarity) {
                bestSimilarity = similarity;
                best = e.getKey();
            }
        }
        if (best >= 0 && bestSimilarity >= threshold) {
            float[] centroid = speakers.get(best);
            int n = counts.getOrDefault(best, 1);
            for (int i = 0; i < centroid.length; i++) {
                centroid[i] += (embedding[i] - centroid[i]) / (n + 1);
            }
            counts.put(best, n + 1);
            return best;
        }
        int id;
        if (speakers.size() < maxSpeakers) {
            id = speakers.size();
        } else if (candidate != null) {
            id = candidate;
        } else {
            return best;
        }
        speakers.put(id, embedding.clone());
        counts.put(id, 1);
        return id;
    }

    // Copies of the centroids by speaker id.
    public synchronized LinkedHashMap<Integer, float[]> snapshot() {
        LinkedHashMap<Integer, float[]> copy = new LinkedHashMap<>();
        for (Map.Entry<Integer, float[]> e : speakers.entrySet()) {
            copy.put(e.getKey(), e.getValue().clone());
        }
        return copy;
    }

    private static float cosine(float[] a, float[] b) {
        double dot = 0.0, na = 0.0, nb = 0.0;
        for (int i = 0; i < a.length; i++) {
            dot += a[i] * b[i];
            na += a[i] * a[i];
            nb += b[i] * b[i];
        }
        return na > 0.0 && nb > 0.0 ? (float) (dot / Math.sqrt(na * nb)) : 0.0f;
    }
}
