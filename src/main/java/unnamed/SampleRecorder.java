/*
 * Packs samples two bytes each, low byte first, into one array and writes it in a single call.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

// Writes the captured 16-bit samples, little-endian, to a stream (raw PCM, 16 kHz mono).
public final class SampleRecorder {
    private final OutputStream out;

    public SampleRecorder(OutputStream out) {
        this.out = out;
    }

    public void write(short[] samples, int count) {
        // count must not exceed samples.length.
        byte[] bytes = new byte[count * 2];
        for (int i = 0; i < count; i++) {
            // Sample 0x1234 becomes the bytes 0x34 then 0x12, because the cast keeps the low eight
            // bits.
            bytes[2 * i] = (byte) samples[i];
            bytes[2 * i + 1] = (byte) (samples[i] >> 8);
        }
        try {
            out.write(bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
