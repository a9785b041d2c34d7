/*
 * Builds 16 kHz test audio for the microphone: speak makes voiced syllables by passing a harmonic
 * source through three vowel resonators, pause makes faint noise, and join puts parts end to end.
 * Random generators are seeded from the sample count (plus the pitch for speech), so the same call
 * always returns the same samples.
 */
package com.example.laberampel;

import java.util.Random;

/** Synthetic speech for the microphone (16 kHz): voiced syllables of a given pitch and vocal-tract length, and pauses. */
public final class Voices {
    /**
     * Each voice is {pitch Hz, tract scale}; the scale multiplies every formant, so CHILD moves
     * the first formant of a from 730 to 949 Hz.
     */
    public static final double[] MAN = {110, 1.0};
    public static final double[] SECOND_MAN = {140, 1.1};
    public static final double[] WOMAN = {210, 1.15};
    public static final double[] CHILD = {300, 1.3};
    // Formants (Hz) of the vowels a, i, e, o, u.
    private static final double[][] VOWELS = {{730, 1090, 2440}, {270, 2290, 3010}, {530, 1840, 2480}, {570, 840, 2410}, {300, 870, 2240}};

    private Voices() {
    }

    /** seconds of syllables (a fifth of a second each, vowels chosen at random) of the voice {pitch Hz, tract scale}, peaking at amp of full scale. */
    public static short[] speak(double[] voice, double seconds, double amp) {
        // For example 1.5 s gives 24,000 samples; fractional samples are dropped.
        int n = (int) (seconds * 16000);
        // Depends on length and pitch, so equal calls repeat exactly, while different lengths give
        // different vowel sequences.
        Random random = new Random(n + (long) voice[0]);
        double[] out = new double[n];
        double phase = 0;
        // 3200 samples make 0.2 s per syllable; the last one is cut short if the length is not a
        // multiple of that.
        int syllable = 3200;
        for (int start = 0; start < n; start += syllable) {
            double[] formants = VOWELS[random.nextInt(VOWELS.length)];
            int len = Math.min(syllable, n - start);
            double[] y1 = new double[3], y2 = new double[3];
            for (int i = 0; i < len; i++) {
                double t = (start + i) / 16000.0;
                // The pitch drifts by up to 6% at 0.7 Hz and trembles by 2% at 5 Hz, so MAN ranges
                // about 101 to 119 Hz.
                double f = voice[0] * (1 + 0.06 * Math.sin(2 * Math.PI * 0.7 * t) + 0.02 * Math.sin(2 * Math.PI * 5 * t));
                // Phase is carried across syllables, so the source never jumps at a syllable
                // boundary.
                phase += 2 * Math.PI * f / 16000;
                double source = 0.05 * random.nextGaussian();
                // Harmonics with falling amplitude 1/h up to 7000 Hz, under the 8 kHz Nyquist
                // limit; at 110 Hz that is 63 harmonics.
                for (int h = 1; h * f < 7000; h++) {
                    source += Math.sin(h * phase) / h;
                }
                double sum = 0;
                for (int k = 0; k < 3; k++) {
                    // A two-pole resonator per formant with bandwidths 80, 120 and 160 Hz; its
                    // state y1, y2 restarts at each syllable.
                    double r = Math.exp(-Math.PI * (80 + 40 * k) / 16000), th = 2 * Math.PI * formants[k] * voice[1] / 16000;
                    double v = source + 2 * r * Math.cos(th) * y1[k] - r * r * y2[k];
                    y2[k] = y1[k];
                    y1[k] = v;
                    sum += v * (1 - r) / (k + 1);
                }
                // The half-sine window fades each syllable in and out, starting from zero.
                out[start + i] = sum * Math.sin(Math.PI * i / len);
            }
        }
        // The tiny floor keeps the division finite when every sample is zero.
        double max = 1e-9;
        for (double v : out) {
            max = Math.max(max, Math.abs(v));
        }
        short[] s = new short[n];
        for (int i = 0; i < n; i++) {
            s[i] = (short) Math.max(-32767, Math.min(32767, out[i] / max * amp * 32767)); // amp > 1 shouts, clipped
        }
        return s;
    }

    /**
     * Speech at half of full scale.
     */
    public static short[] speak(double[] voice, double seconds) {
        return speak(voice, seconds, 0.5);
    }

    /** A quiet room: faint noise. */
    public static short[] pause(double seconds) {
        short[] s = new short[(int) (seconds * 16000)];
        // Gaussian noise with a standard deviation of 30 out of 32767.
        Random random = new Random(s.length);
        for (int i = 0; i < s.length; i++) {
            s[i] = (short) (random.nextGaussian() * 30);
        }
        return s;
    }

    public static short[] join(short[]... parts) {
        int total = 0;
        for (short[] p : parts) {
            total += p.length;
        }
        // The result is sized to the sum of all part lengths, and the parts are copied in argument
        // order.
        short[] all = new short[total];
        int at = 0;
        for (short[] p : parts) {
            System.arraycopy(p, 0, all, at, p.length);
            at += p.length;
        }
        return all;
    }
}
