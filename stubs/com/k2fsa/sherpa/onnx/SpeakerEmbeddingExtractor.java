// Stand-in for sherpa-onnx's com.k2fsa.sherpa.onnx.SpeakerEmbeddingExtractor (a JNI library with an
// ONNX model, not to be had here): computes a plain voice embedding from the samples instead, the
// average spectral shape (40 mel bands, level and tilt removed: the formants) joined with a sharp
// pitch histogram (48 log-spaced bins, 60 to 800 Hz) weighing three times as much. By cosine, 3 s of
// one voice score 0.75 or more, voices of clearly different pitch about 0.3 or less.
package com.k2fsa.sherpa.onnx;

import android.content.res.AssetManager;

public final class SpeakerEmbeddingExtractor {
    private static final int MEL_BANDS = 40;
    private static final int PITCH_BINS = 48;
    private static final float PITCH_MIN_HZ = 60.0f;
    private static final float PITCH_MAX_HZ = 800.0f;
    private static final int FFT = 512;
    private static final int HOP = 256;
    // Weights of the two unit-length parts; different pitch alone leaves a similarity of at most 0.25.
    private static final float SPECTRAL_WEIGHT = 0.5f;
    private static final float PITCH_WEIGHT = 0.866f;

    // Nothing is loaded: the model named in the config is not needed by this computation.
    public SpeakerEmbeddingExtractor(AssetManager assetManager, SpeakerEmbeddingExtractorConfig config) {
    }

    public OnlineStream createStream() {
        return new OnlineStream();
    }

    // At least a quarter of a second of finished input.
    public boolean isReady(OnlineStream stream) {
        return stream.finished && stream.samples.length >= stream.sampleRate / 4;
    }

    public float[] compute(OnlineStream stream) {
        float[] x = stream.samples;
        int rate = stream.sampleRate;
        int frames = x.length < FFT ? 0 : 1 + (x.length - FFT) / HOP;
        float[] energy = new float[frames];
        float maxEnergy = 0.0f;
        for (int f = 0; f < frames; f++) {
            double e = 0.0;
            for (int i = 0; i < FFT; i++) {
                e += x[f * HOP + i] * x[f * HOP + i];
            }
            energy[f] = (float) e;
            maxEnergy = Math.max(maxEnergy, energy[f]);
        }
        float[] spectral = new float[MEL_BANDS];
        float[] pitch = new float[PITCH_BINS];
        float[][] filters = melFilters(rate);
        double[] window = new double[FFT];
        for (int i = 0; i < FFT; i++) {
            window[i] = 0.5 - 0.5 * Math.cos(2.0 * Math.PI * i / (FFT - 1));
        }
        double logStep = Math.log(PITCH_MAX_HZ / PITCH_MIN_HZ) / (PITCH_BINS - 1);
        int used = 0;
        for (int f = 0; f < frames; f++) {
            // Frames more than 30 dB below the loudest carry pauses, not the voice.
            if (energy[f] <= 0.0f || energy[f] < maxEnergy * 1e-3f) {
                continue;
            }
            used++;
            double[] re = new double[FFT];
            double[] im = new double[FFT];
            for (int i = 0; i < FFT; i++) {
                re[i] = x[f * HOP + i] * window[i];
            }
            fft(re, im);
            for (int b = 0; b < MEL_BANDS; b++) {
                double p = 1e-10;
                for (int k = 0; k <= FFT / 2; k++) {
                    p += filters[b][k] * (re[k] * re[k] + im[k] * im[k]);
                }
                spectral[b] += (float) Math.log(p);
            }
            float hz = pitchHz(x, f * HOP, rate);
            if (hz > 0.0f) {
                double pos = Math.log(hz / PITCH_MIN_HZ) / logStep;
                for (int k = 0; k < PITCH_BINS; k++) {
                    double d = (k - pos) / 0.7;
                    pitch[k] += (float) Math.exp(-0.5 * d * d);
                }
            }
        }
        if (used > 0) {
            // Level and tilt (the line fitted over the bands) are much alike in every voice.
            double mean = 0.0, slope = 0.0, mid = (MEL_BANDS - 1) / 2.0;
            for (int b = 0; b < MEL_BANDS; b++) {
                spectral[b] /= used;
                mean += spectral[b] / MEL_BANDS;
                slope += spectral[b] * (b - mid) / (MEL_BANDS * (MEL_BANDS * MEL_BANDS - 1) / 12.0);
            }
            for (int b = 0; b < MEL_BANDS; b++) {
                spectral[b] -= (float) (mean + slope * (b - mid));
            }
        }
        scale(spectral, SPECTRAL_WEIGHT);
        scale(pitch, PITCH_WEIGHT);
        float[] embedding = new float[MEL_BANDS + PITCH_BINS];
        System.arraycopy(spectral, 0, embedding, 0, MEL_BANDS);
        System.arraycopy(pitch, 0, embedding, MEL_BANDS, PITCH_BINS);
        return embedding;
    }

    public void release() {
    }

    // Scales v to the given length; a zero vector stays zero.
    private static void scale(float[] v, float length) {
        double sum = 0.0;
        for (float a : v) {
            sum += a * a;
        }
        if (sum > 0.0) {
            float k = (float) (length / Math.sqrt(sum));
            for (int i = 0; i < v.length; i++) {
                v[i] *= k;
            }
        }
    }

    // Triangular filters on the mel scale from 100 Hz to 7600 Hz (or Nyquist).
    private static float[][] melFilters(int rate) {
        double lo = mel(100.0);
        double hi = mel(Math.min(7600.0, rate / 2.0));
        double[] edges = new double[MEL_BANDS + 2];
        for (int i = 0; i < edges.length; i++) {
            double m = lo + (hi - lo) * i / (MEL_BANDS + 1);
            edges[i] = 700.0 * (Math.pow(10.0, m / 2595.0) - 1.0);
        }
        float[][] filters = new float[MEL_BANDS][FFT / 2 + 1];
        for (int b = 0; b < MEL_BANDS; b++) {
            for (int k = 0; k <= FFT / 2; k++) {
                double hz = (double) k * rate / FFT;
                double w = hz < edges[b + 1] ? (hz - edges[b]) / (edges[b + 1] - edges[b]) : (edges[b + 2] - hz) / (edges[b + 2] - edges[b + 1]);
                filters[b][k] = (float) Math.max(0.0, w);
            }
        }
        return filters;
    }

    private static double mel(double hz) {
        return 2595.0 * Math.log10(1.0 + hz / 700.0);
    }

    /**
     * Pitch of one frame from its normalised autocorrelation, or 0 when the frame is not voiced
     * (no lag reaches 0.6). The shortest lag within 90 % of the best keeps octave errors out.
     */
    private static float pitchHz(float[] x, int start, int rate) {
        int minLag = (int) (rate / PITCH_MAX_HZ);
        int maxLag = Math.min((int) (rate / PITCH_MIN_HZ), FFT / 2);
        double[] r = new double[maxLag + 1];
        double best = 0.0;
        for (int lag = minLag; lag <= maxLag; lag++) {
            double xy = 0.0, xx = 0.0, yy = 0.0;
            for (int i = start; i < start + FFT - lag; i++) {
                xy += x[i] * x[i + lag];
                xx += x[i] * x[i];
                yy += x[i + lag] * x[i + lag];
            }
            r[lag] = xx > 0.0 && yy > 0.0 ? xy / Math.sqrt(xx * yy) : 0.0;
            best = Math.max(best, r[lag]);
        }
        if (best < 0.6) {
            return 0.0f;
        }
        for (int lag = minLag; lag <= maxLag; lag++) {
            boolean peak = (lag == minLag || r[lag] >= r[lag - 1]) && (lag == maxLag || r[lag] >= r[lag + 1]);
            if (peak && r[lag] >= 0.9 * best) {
                return (float) rate / lag;
            }
        }
        return 0.0f;
    }

    // In-place radix-2 FFT; the length must be a power of two.
    private static void fft(double[] re, double[] im) {
        int n = re.length;
        for (int i = 1, j = 0; i < n; i++) {
            int bit = n >> 1;
            for (; (j & bit) != 0; bit >>= 1) {
                j ^= bit;
            }
            j ^= bit;
            if (i < j) {
                double t = re[i]; re[i] = re[j]; re[j] = t;
                t = im[i]; im[i] = im[j]; im[j] = t;
            }
        }
        for (int len = 2; len <= n; len <<= 1) {
            double ang = -2.0 * Math.PI / len;
            for (int i = 0; i < n; i += len) {
                for (int k = 0; k < len / 2; k++) {
                    double c = Math.cos(ang * k), s = Math.sin(ang * k);
                    double ur = re[i + k], ui = im[i + k];
                    double vr = re[i + k + len / 2] * c - im[i + k + len / 2] * s;
                    double vi = re[i + k + len / 2] * s + im[i + k + len / 2] * c;
                    re[i + k] = ur + vr; im[i + k] = ui + vi;
                    re[i + k + len / 2] = ur - vr; im[i + k + len / 2] = ui - vi;
                }
            }
        }
    }
}
