package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Loudness of each speaker's speech, weighted by duration. snapshot() gives each speaker's offset
 * in dB from the mean of everyone else's speech (0 while only one speaker was heard).
 */
public final class EnergyTracker {
    // speaker -> {sum of dB times ms, ms}
    public final LinkedHashMap<Integer, double[]> perSpeaker = new LinkedHashMap<>();
    public double dbMsSum;
    public long totalMs;

    public synchronized void add(float db, int speaker, long ms) {
        double[] entry = perSpeaker.get(speaker);
        if (entry == null) {
            entry = new double[2];
            perSpeaker.put(speaker, entry);
        }
        entry[0] += db * (double) ms;
        entry[1] += ms;
        dbMsSum += db * (double) ms;
        totalMs += ms;
    }

    public synchronized void remove(int speaker) {
        double[] entry = perSpeaker.remove(speaker);
        if (entry != null) {
            dbMsSum -= entry[0];
            totalMs -= (long) entry[1];
        }
    }

    public synchronized Map<Integer, Float> snapshot() {
        LinkedHashMap<Integer, Float> offsets = new LinkedHashMap<>();
        for (Map.Entry<Integer, double[]> e : perSpeaker.entrySet()) {
            double[] own = e.getValue();
            double othersMs = totalMs - own[1];
            float offset = 0.0f;
            if (own[1] > 0 && othersMs > 0) {
                offset = (float) (own[0] / own[1] - (dbMsSum - own[0]) / othersMs);
            }
            offsets.put(e.getKey(), offset);
        }
        return offsets;
    }
}
