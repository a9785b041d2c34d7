package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Speakers of a VOICES session as centroids of their embeddings in numbered slots, as many as
 * the expected count (1 to 8) or the seeds. Seeds fill the first slots; assign then joins an
 * embedding to the most similar speaker at or above the clustering threshold, else starts a
 * speaker in the slot the service offers (an empty one, or a weak unnamed one to reuse).
 */
public final class SpeakerAssigner {
    public final float threshold;
    // Centroid per slot; null while the slot is empty.
    public final ArrayList<float[]> speakers = new ArrayList<>();
    // How many embeddings each centroid averages; only assign writes it, a seed counts as one.
    public final HashMap<Integer, Integer> counts = new HashMap<>();

    public SpeakerAssigner(float threshold, int expectedSpeakers) {
        this.threshold = threshold;
        for (int i = Math.max(1, Math.min(8, expectedSpeakers)); i > 0; i--) {
            speakers.add(null);
        }
    }

    public synchronized void seed(float[] centroid) {
        int slot = speakers.indexOf(null);
        if (slot < 0) {
            speakers.add(centroid.clone());
        } else {
            speakers.set(slot, centroid.clone());
        }
    }

    /**
     * Returns the speaker id. Without a match the offered slot (AudioCaptureService.pickSpeakerSlot)
     * starts over with this embedding; without an offer the nearest speaker is returned unchanged.
     */
    public synchronized int assign(float[] embedding, Integer offered) {
        int best = -1;
        float bestSimilarity = -2.0f;
        for (int id = 0; id < speakers.size(); id++) {
            float[] centroid = speakers.get(id);
            float similarity = centroid == null ? -2.0f : cosine(embedding, centroid);
            if (similarity > bestSimilarity) {
                bestSimilarity = similarity;
                best = id;
            }
        }
        if (best >= 0 && bestSimilarity >= threshold) {
            float[] centroid = speakers.get(best);
            int count = counts.getOrDefault(best, 1);
            for (int i = 0; i < centroid.length; i++) {
                centroid[i] += (embedding[i] - centroid[i]) / (count + 1);
            }
            counts.put(best, count + 1);
            return best;
        }
        if (offered == null) {
            return Math.max(best, 0);
        }
        speakers.set(offered, embedding.clone());
        counts.put(offered, 1);
        return offered;
    }

    // Copies of the centroids of the filled slots, by speaker id.
    public synchronized LinkedHashMap<Integer, float[]> snapshot() {
        LinkedHashMap<Integer, float[]> copy = new LinkedHashMap<>();
        for (int id = 0; id < speakers.size(); id++) {
            if (speakers.get(id) != null) {
                copy.put(id, speakers.get(id).clone());
            }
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
