package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The segments of a VOICES session (embedding, speaker, duration) and each speaker's total. A
 * speaker is talkative once they have more than twice their fair share of a minute or more of talk.
 */
public final class SpeakerBuckets {
    public ArrayList<float[]> embeddings;
    public ArrayList<Integer> speakers;
    public ArrayList<Long> durations;
    public HashMap<Integer, Long> totals;

    public void add(long ms, float[] embedding, int speaker) {
        embeddings.add(embedding);
        speakers.add(speaker);
        durations.add(ms);
        totals.merge(speaker, ms, Long::sum);
    }

    public Set<Integer> talkativeSpeakers() {
        long all = 0;
        for (long ms : totals.values()) {
            all += ms;
        }
        LinkedHashSet<Integer> result = new LinkedHashSet<>();
        if (totals.size() < 2 || all < 60000L) {
            return result;
        }
        double fairShare = (double) all / totals.size();
        for (Map.Entry<Integer, Long> e : totals.entrySet()) {
            if (e.getValue() > 2.0 * fairShare) {
                result.add(e.getKey());
            }
        }
        return result;
    }
}
