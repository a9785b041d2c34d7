package unnamed;

/**
 * Loudness of a LEVEL_ONLY session: the level in dB full scale, averaged over about a quarter of a
 * second, and how many frames reached the too-loud line (threshold) out of all frames.
 */
public final class LevelMeter {
    private static final float AVERAGE_MS = 250.0f;

    public final float windowMs;
    public final float threshold;
    public float level = -100.0f;
    public long loudFrames;
    public long totalFrames;
    private double power;

    public LevelMeter(float windowMs, float threshold) {
        this.windowMs = windowMs;
        this.threshold = threshold;
    }

    // Takes one frame of windowMs and returns the new level.
    public static float update(LevelMeter meter, short[] samples) {
        double sum = 0.0;
        for (short s : samples) {
            double v = s / 32768.0;
            sum += v * v;
        }
        double framePower = samples.length > 0 ? sum / samples.length : 0.0;
        double smoothing = meter.windowMs / (AVERAGE_MS + meter.windowMs);
        meter.power += smoothing * (framePower - meter.power);
        meter.level = meter.power > 0.0 ? Math.max(-100.0f, (float) (10.0 * Math.log10(meter.power))) : -100.0f;
        meter.totalFrames++;
        if (meter.level >= meter.threshold) {
            meter.loudFrames++;
        }
        return meter.level;
    }
}
