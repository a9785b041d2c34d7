/*
 * Coroutine body with two behaviours chosen by variant. Variant 0 opens a 16 kHz mono 16-bit
 * AudioRecord, feeds 512-sample frames to a Silero voice activity detector and a frame segmenter,
 * turns each segment the segmenter returns into a speaker embedding, and returns their
 * element-wise mean as a VoiceProfile, or null when nothing usable was captured. Any other variant
 * launches two PairedSuspendBlock jobs over a source and a target state flow and returns the
 * second job. invoke first builds a fresh instance through create, which stores the scope, and
 * then runs invokeSuspend on it.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import com.k2fsa.sherpa.onnx.SpeakerEmbeddingExtractor;
import com.konovalov.vad.silero.VadSilero;
import com.konovalov.vad.silero.config.FrameSize;
import com.konovalov.vad.silero.config.Mode;
import com.konovalov.vad.silero.config.SampleRate;

import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.MutableStateFlow;

// Variant 0 records a speaker enrolment; any other variant launches the two paired jobs.
public final class EnrolmentRecorder extends SuspendBlock implements Function2 {
    /**
     * For variant 0 a ContextHolder that supplies the Android context; for other variants the
     * source MutableStateFlow.
     */
    public final Object context;
    /**
     * For variant 0 a Function1 that receives the running speech duration in milliseconds; for
     * other variants the target MutableStateFlow.
     */
    public final Object callback;
    /**
     * Only 0 is treated specially by invokeSuspend; create collapses every other value to 1, which
     * takes the same default branch.
     */
    public final byte variant;

    public EnrolmentRecorder(Object context, Object callback, Continuation completion, byte variant) {
        super(2, completion);
        this.variant = variant;
        this.context = context;
        this.callback = callback;
    }

    /**
     * Set by create and read by invokeSuspend, so it is null on an instance that create did not
     * build.
     */
    public Object scope;

    @Override
    public final Object invoke(Object scopeArgument, Object completion) {
        return ((EnrolmentRecorder) create((Continuation) completion, (CoroutineScope) scopeArgument)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        // The copy shares context and callback with this instance, and its scope is filled in on
        // the next line before invokeSuspend reads it.
        EnrolmentRecorder enrolmentRecorder = new EnrolmentRecorder(this.context, this.callback, completion, (byte) (this.variant == 0 ? 0 : 1));
        enrolmentRecorder.scope = scope;
        return enrolmentRecorder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0: {
                ResultKt.throwOnFailure(result);
                CoroutineScope enrolmentScope = (CoroutineScope) this.scope;
                ContextHolder host = (ContextHolder) this.context;
                Function1 onSpeech = (Function1) this.callback;
                FrameSize frame = FrameSize.FRAME_SIZE_512;
                // One frame lasts 512 * 1000 / 16000 = 32 ms; this amount is added to speechMs for
                // each frame the detector marks as speech.
                long frameMillis = (frame.getValue() * 1000L) / 16000;
                int minBuffer = AudioRecord.getMinBufferSize(16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
                // getMinBufferSize returns a negative error code when the format is unsupported,
                // and the method then returns null without touching the microphone.
                if (minBuffer > 0) {
                    // The buffer is at least eight bytes per frame sample, 512 << 3 = 4096 bytes,
                    // which is four frames of 16-bit samples, or the platform minimum when that is
                    // larger.
                    int bufferBytes = Math.max(minBuffer, frame.getValue() << 3);
                    Context appContext = host.context;
                    // The preferred input source comes from the stored settings; the MIC source
                    // below is tried only if this one fails to open.
                    int source = new SettingsStore(appContext).audioSource.getIntValue();
                    AudioRecord record = null;
                    try {
                        // A missing record permission or rejected arguments throw here; both are
                        // swallowed and leave record null, so the fallback is attempted.
                        record = new AudioRecord(source, 16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferBytes);
                    } catch (SecurityException ignored) {
                    } catch (IllegalArgumentException ignored) {
                    }
                    // State 1 is initialized. Anything else counts as not opened and is released.
                    if (record != null && record.getState() != AudioRecord.STATE_INITIALIZED) {
                        record.release();
                        record = null;
                    }
                    if (record == null) {
                        // Fall back to the default microphone source
                        try {
                            record = new AudioRecord(MediaRecorder.AudioSource.MIC, 16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferBytes);
                        } catch (SecurityException ignored) {
                        } catch (IllegalArgumentException ignored) {
                        }
                        if (record != null && record.getState() != AudioRecord.STATE_INITIALIZED) {
                            record.release();
                            record = null;
                        }
                    }
                    if (record == null) {
                        Log.w("EnrolmentRecorder", "could not open the microphone for enrolment");
                    } else {
                        // The detector, segmenter and embedder exist only once a recorder has
                        // opened; the detector and the embedder's extractor are released in the
                        // finally block below.
                        VadSilero vad = new VadSilero(appContext, SampleRate.SAMPLE_RATE_16K, frame, Mode.NORMAL, 50, 300);
                        FrameBuffer segmenter = new FrameBuffer(frame.getValue());
                        SpeakerEmbedder embedder = new SpeakerEmbedder(appContext);
                        SpeakerEmbeddingExtractor extractor = embedder.extractor;
                        // One float array is added for each segment whose embedding is not null.
                        ArrayList embeddings = new ArrayList();
                        try {
                            record.startRecording();
                            int frameSamples = frame.getValue();
                            short[] buffer = new short[frameSamples];
                            long start = System.currentTimeMillis();
                            long speechMs = 0L;
                            // Record until 3 s of speech are collected or 8 s have passed
                            while (speechMs < 3000 && System.currentTimeMillis() - start < 8000) {
                                // ensureActive throws if the coroutine was cancelled, which ends
                                // the loop early while the finally block still stops and releases
                                // the recorder.
                                JobKt.ensureActive(enrolmentScope.getCoroutineContext());
                                // Short or failed reads are dropped whole: only a complete frame
                                // is classified, counted and passed to the segmenter.
                                if (record.read(buffer, 0, frameSamples) == frameSamples) {
                                    boolean speaking = vad.isSpeech(buffer);
                                    if (speaking) {
                                        speechMs += frameMillis;
                                        // The callback sees the running total after each speaking
                                        // frame, such as 32, 64, 96, and the loop ends once it
                                        // reaches 3008 ms after 94 speaking frames.
                                        onSpeech.invoke(Long.valueOf(speechMs));
                                    }
                                    // Every full frame reaches the segmenter along with its speech
                                    // flag, silent frames included; a non-null return is a sample
                                    // block to embed.
                                    short[] emitted = segmenter.push(buffer, speaking);
                                    if (emitted != null) {
                                        float[] embedding = embedder.embed(emitted);
                                        if (embedding != null) {
                                            embeddings.add(embedding);
                                        }
                                    }
                                }
                            }
                            // After the loop, a zero-filled frame flagged as non-speech is pushed
                            // once, and whatever block it returns is embedded like the others.
                            short[] tail = segmenter.push(new short[frame.getValue()], false);
                            if (tail != null) {
                                float[] embedding = embedder.embed(tail);
                                if (embedding != null) {
                                    embeddings.add(embedding);
                                }
                            }
                        } catch (SecurityException e) {
                            Log.w("EnrolmentRecorder", "microphone permission missing during enrolment", e);
                            // A permission failure discards any embeddings already collected, so
                            // the method returns null rather than a partial profile.
                            embeddings = null;
                        } finally {
                            // stop throws when the recorder is not recording, so it is guarded to
                            // let release and the rest of the cleanup always run.
                            try { record.stop(); } catch (Throwable ignored) {}
                            record.release();
                            vad.close();
                            extractor.release();
                        }
                        // An empty list, or the null left by a permission failure, skips averaging
                        // and falls through to return null.
                        if (embeddings != null && !embeddings.isEmpty()) {
                            if (embeddings.isEmpty()) {
                                Intrinsics.throwIllegalArgument("Failed requirement.");
                            } else {
                                // Average all collected embeddings into one profile
                                int dim = ((float[]) CollectionsKt.first(embeddings)).length;
                                float[] sum = new float[dim];
                                for (Object entry : embeddings) {
                                    float[] embedding = (float[]) entry;
                                    // Every embedding must match the first one's length; a
                                    // mismatch throws IllegalArgumentException through
                                    // throwIllegalArgument.
                                    if (embedding.length != dim) {
                                        Intrinsics.throwIllegalArgument("Failed requirement.");
                                        return null;
                                    }
                                    for (int i = 0; i < dim; i++) {
                                        sum[i] += embedding[i];
                                    }
                                }
                                for (int i = 0; i < dim; i++) {
                                    // Example: embeddings [1, 3] and [3, 5] sum to [4, 8], and
                                    // dividing by the count of 2 gives the profile [2, 4].
                                    sum[i] /= embeddings.size();
                                }
                                return new VoiceProfile(sum);
                            }
                        }
                    }
                }
                return null;
            }
            default: {
                ResultKt.throwOnFailure(result);
                CoroutineScope launchScope = (CoroutineScope) this.scope;
                MutableStateFlow source = (MutableStateFlow) this.context;
                MutableStateFlow target = (MutableStateFlow) this.callback;
                // Both jobs get the same two flows and differ only in the variant byte, 1 or 2;
                // the first job's handle is discarded and the second's becomes the result.
                CoroutineBuilders.launch(launchScope, null, new PairedSuspendBlock(source, target, null, (byte) 1), 1);
                return CoroutineBuilders.launch(launchScope, null, new PairedSuspendBlock(source, target, null, (byte) 2), 1);
            }
        }
    }
}
