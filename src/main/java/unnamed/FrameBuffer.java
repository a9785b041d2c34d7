package unnamed;

import java.util.Arrays;

/**
 * Gathers VAD frames into speech segments. push returns a segment when speech has gone on for
 * MAX_MS, or when it ends after at least MIN_MS; shorter bursts are dropped.
 */
public final class FrameBuffer {
    private static final int MIN_MS = 500;
    // Longer than the 2 s under which the service may hand a speaker's slot to a new voice.
    private static final int MAX_MS = 3000;

    private final short[] buffer;
    private final int minSamples;
    private int size;

    public FrameBuffer(int frameSize) {
        int maxSamples = 16 * MAX_MS;
        // Room for whole frames only, so a full buffer ends exactly on a frame.
        this.buffer = new short[Math.max(frameSize, maxSamples / frameSize * frameSize)];
        this.minSamples = 16 * MIN_MS;
    }

    public short[] push(short[] frame, boolean speech) {
        if (!speech) {
            short[] segment = size >= minSamples ? Arrays.copyOf(buffer, size) : null;
            size = 0;
            return segment;
        }
        int copied = Math.min(frame.length, buffer.length - size);
        System.arraycopy(frame, 0, buffer, size, copied);
        size += copied;
        if (size == buffer.length) {
            size = 0;
            return buffer.clone();
        }
        return null;
    }
}
