/*
 * Runs as a coroutine body that captures audio frame by frame until its scope is cancelled or the
 * recorder fails. Each read goes raw to the service's optional recorder. Full frames are checked
 * for speech and then take one of two paths: with a level meter they update loudness and the
 * chime; without one they are buffered into chunks that are embedded, given a speaker id, and
 * added to talk time, turn history and energy. invoke builds a fresh copy bound to the scope
 * through create and runs invokeSuspend on it, and every result reaches the UI through the
 * service's state flows.
 */
package unnamed;

import android.media.AudioRecord;
import android.media.ToneGenerator;
import android.util.Log;

import com.example.laberampel.AudioCaptureService;
import com.konovalov.vad.silero.VadSilero;
import com.konovalov.vad.silero.config.FrameSize;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Reads frames from audioRecord until CoroutineScopeKt.isActive(scope) is false or reading fails for good. It publishes
 * voice activity, level, speaker and energy state to service. The recorder, VAD and model are
 * released on every exit.
 */
public final class AudioCaptureLoop extends SuspendBlock implements Function2 {
    /**
     * Set only by create; invokeSuspend casts it to CoroutineScope and polls isActive on it before
     * every read.
     */
    public Object scope;
    public final FrameSize frameSize;
    public final AudioRecord audioRecord;
    public final AudioCaptureService service;

    public final VadSilero vad;
    /**
     * When non-null, every full frame takes the loudness path, and frameBuffer, the embedder,
     * assigner, classifier and buckets are never used for analysis.
     */
    public final LevelMeter levelMeter;
    public final FrameBuffer frameBuffer;
    public final SpeakerEmbedder speakerEmbedder;
    /**
     * When non-null it decides the speaker and the classifier is ignored; together with
     * speakerBuckets it also gates segment storage and the talkative and vector updates.
     */
    public final SpeakerAssigner speakerAssigner;
    public final Classifier classifier;
    public final SpeakerBuckets speakerBuckets;

    public AudioCaptureLoop(FrameSize frameSize, AudioRecord audioRecord, AudioCaptureService service, VadSilero vad, LevelMeter levelMeter, FrameBuffer frameBuffer, SpeakerEmbedder speakerEmbedder, SpeakerAssigner speakerAssigner, Classifier classifier, SpeakerBuckets speakerBuckets, Continuation completion) {
        super(2, completion);
        this.frameSize = frameSize;
        this.audioRecord = audioRecord;
        this.service = service;
        this.vad = vad;
        this.levelMeter = levelMeter;
        this.frameBuffer = frameBuffer;
        this.speakerEmbedder = speakerEmbedder;
        this.speakerAssigner = speakerAssigner;
        this.classifier = classifier;
        this.speakerBuckets = speakerBuckets;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        // Each copy shares the same recorder, VAD and helpers; only the scope field differs
        // between copies.
        AudioCaptureLoop audioCaptureLoop = new AudioCaptureLoop(this.frameSize, this.audioRecord, this.service, this.vad, this.levelMeter, this.frameBuffer, this.speakerEmbedder, this.speakerAssigner, this.classifier, this.speakerBuckets, completion);
        audioCaptureLoop.scope = scope;
        return audioCaptureLoop;
    }

    @Override
    public final Object invoke(Object scopeArgument, Object completion) {
        CoroutineScope scope = (CoroutineScope) scopeArgument;
        AudioCaptureLoop audioCaptureLoop = (AudioCaptureLoop) this.create((Continuation) completion, scope);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend has no suspension point, so this call blocks the calling thread for the
        // whole capture, and invoke always returns Unit.
        audioCaptureLoop.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineScope scope = (CoroutineScope) this.scope;
        // A failed resume result is rethrown before the buffer exists or the try block starts, so
        // in that case nothing is stopped or released.
        ResultKt.throwOnFailure(result);
        int frameSize = this.frameSize.getValue();
        // One frame-sized buffer is reused for every read, so the next read overwrites anything a
        // consumer kept without copying.
        short[] buffer = new short[frameSize];
        long lastTalkativeSync = System.currentTimeMillis();
        try
        {
            // Zero lets the first rising crossing chime at once, because any current time minus 0
            // is far above 3000 ms.
            long lastToneAt = 0L;
            capture:
            while (true) {
                // Reset after each successful read, and also whenever the level-meter break leaves
                // the inner loop.
                int errorRun = 0;
                while (true) {
                    // Cancellation is noticed only between reads, so a read that blocks delays it
                    // until the read returns.
                    if (!CoroutineScopeKt.isActive(scope)) {
                        break capture;
                    }
                    int read = this.audioRecord.read(buffer, 0, frameSize);
                    if (read < 0) {
                        // Other negative codes are retried at once with no pause; for example 24
                        // failures followed by one good read reset the count, so only 25 failures
                        // in a row end the loop.
                        errorRun++;
                        Log.w("AudioCaptureService", "AudioRecord.read returned " + read + " (" + errorRun + " in a row)");
                        // -6 is a dead AudioRecord; otherwise give up after 25 failed reads in a row
                        if (read < 0 && (read == AudioRecord.ERROR_DEAD_OBJECT || errorRun >= 25)) {
                            // Speech is forced to false together with the FAILED status, so the
                            // flows do not keep showing speech from the last good frame.
                            this.service.statusState.setValue(CaptureStatus.FAILED);
                            this.service.speechState.setValue(Boolean.FALSE);
                            break capture;
                        }
                    } else {
                        // A short read (0 < read < frameSize) is still written to the recorder but
                        // skips all analysis below; a read of 0 writes nothing.
                        if (read > 0) {
                            SampleRecorder recorder = this.service.recorder;
                            if (recorder != null) {
                                recorder.write(buffer, read);
                            }
                        }
                        if (read == frameSize) {
                            // The VAD gets the whole buffer, which holds exactly one fresh frame
                            // only when read equals frameSize.
                            boolean speech = this.vad.isSpeech(buffer);
                            this.service.speechState.setValue(speech);
                            if (!speech)
                                this.service.currentSpeakerState.setValue(null);
                            if (this.levelMeter != null) {
                                // Taken before update so the chime fires only on a rising
                                // crossing: with threshold -30, a previous level of -35 and a new
                                // -28 it chimes, while -28 after -25 does not.
                                boolean wasAbove = this.levelMeter.level >= this.levelMeter.threshold;
                                float loudnessDb = LevelMeter.update(this.levelMeter, buffer);
                                this.service.levelState.setValue(loudnessDb);
                                long toneNow = System.currentTimeMillis();
                                if (this.service.chimeAboveLine && !wasAbove && loudnessDb >= this.levelMeter.threshold && toneNow - lastToneAt >= 3000L) {
                                    ToneGenerator tone = this.service.toneGenerator;
                                    if (tone != null)
                                        tone.startTone(ToneGenerator.TONE_PROP_BEEP, 180);
                                    // The 3000 ms cooldown starts even when the service has no
                                    // ToneGenerator.
                                    lastToneAt = toneNow;
                                }
                                // With a level meter the frame ends here. It never reaches the
                                // frameBuffer or the embedding and speaker steps.
                                break;
                            }
                            // The frame and its speech flag go into the buffer; a null result
                            // skips all speaker steps for this frame.
                            short[] frameSamples = this.frameBuffer.push(buffer, speech);
                            if (frameSamples != null && (this.speakerEmbedder != null)) {
                                // A null embedding skips talk time, turns, energy and every state
                                // update for this chunk.
                                float[] embedding = this.speakerEmbedder.embed(frameSamples);
                                if (embedding != null) {
                                    // duration of the samples at 16 kHz
                                    long frameMs = frameSamples.length * 1000L / 16000L;
                                    // Wall-clock time of this chunk, used both for its turn record
                                    // and for the 20000 ms talkative check.
                                    long embeddingTimestamp = System.currentTimeMillis();
                                    // Speaker 0 is recorded when there is neither an assigner nor a
                                    // classifier.
                                    int speakerId = 0;
                                    if (this.speakerAssigner != null) {
                                        // The slot the service picks for the current number of
                                        // known speakers, possibly null, is offered to assign,
                                        // whose return value is the id used from here on.
                                        Integer candidateId = this.service.pickSpeakerSlot(this.speakerAssigner.speakers.size());
                                        speakerId = this.speakerAssigner.assign(embedding, candidateId);
                                        // When the assigner takes the offered candidate id, that id
                                        // is dropped from talk time, turn history and energy, so
                                        // it starts with no earlier data.
                                        if (candidateId != null && speakerId == candidateId.intValue()) {
                                            MutableStateFlow talkTimeFlow = (MutableStateFlow) this.service.talkTime.first;
                                            Map talkTimes = (Map) talkTimeFlow.getValue();
                                            Integer speakerKey = speakerId;
                                            // The talk-time map is copied and a new map published
                                            // rather than changed in place. With zero or one
                                            // entries left, it is reduced to the empty map or a
                                            // singleton.
                                            LinkedHashMap remaining = new LinkedHashMap(talkTimes);
                                            Map updated = remaining;
                                            updated.remove(speakerKey);
                                            // For example, {1, 2, 3} minus 3 publishes the
                                            // two-entry LinkedHashMap copy, while {1, 3} minus 3
                                            // publishes a singleton for 1.
                                            switch(updated.size()) {
                                                case(0):
                                                    updated = MapsKt.emptyMap();
                                                    break;
                                                case(1):
                                                    Map.Entry onlyEntry = (Map.Entry)remaining.entrySet().iterator().next();
                                                    updated = Collections.singletonMap(onlyEntry.getKey(), onlyEntry.getValue());
                                            }
                                            talkTimeFlow.setValue(updated);
                                            TaggedHolder history = this.service.speakerHistory;
                                            // The turn records (first) and the last speaker (second)
                                            // are changed together under the holder's lock.
                                            synchronized(history) {
                                                ((LinkedHashMap)history.first).remove(Integer.valueOf(speakerId));
                                                Integer lastSpeaker = (Integer)history.second;
                                                if (lastSpeaker != null && lastSpeaker.intValue() == speakerId) {
                                                    history.second = null;
                                                }
                                            }
                                            this.service.energyTracker.remove(speakerId);
                                        }
                                    } else if (this.classifier != null) {
                                        // Used only without an assigner, so the slot reset above
                                        // never applies to classified ids.
                                        speakerId = this.classifier.classify(embedding);
                                    }
                                    // Runs after any slot reset, so a freshly taken id starts with
                                    // this chunk's duration alone.
                                    this.service.talkTime.addTalkTime(frameMs, speakerId);
                                    this.service.speakerHistory.recordTurn(frameMs, embeddingTimestamp, speakerId);
                                    EnergyTracker energyTracker = this.service.energyTracker;
                                    int frameLen = frameSamples.length;
                                    // RMS level in dBFS, floored at -100
                                    float frameDb;
                                    if (frameLen > 0) {
                                        // Squares are summed as doubles: one full-scale sample
                                        // squared is 32768 * 32768 = 2^30, so two of them would
                                        // already overflow an int sum.
                                        double sumSquares = 0.0;
                                        for (int index = 0; index < frameLen; index++) {
                                            double sample = frameSamples[index];
                                            sumSquares = sample * sample + sumSquares;
                                        }
                                        double rms = Math.sqrt(sumSquares / frameLen);
                                        // Zero RMS is caught here to avoid log10(0); a constant
                                        // 16384 gives 20 * log10(0.5) ≈ -6.02 dB, and a constant 3
                                        // gives about -80.8 dB.
                                        if (!(rms <= 0.0)) {
                                            frameDb = (float) (Math.log10(rms / 32768.0) * 20.0);
                                            if (frameDb < -100.0F) {
                                                frameDb = -100.0F;
                                            }
                                        } else {
                                            frameDb = -100.0F;
                                        }
                                    } else {
                                        // An empty chunk skips the division by zero and is
                                        // recorded at the floor.
                                        frameDb = -100.0F;
                                    }
                                    energyTracker.add(frameDb, speakerId, frameMs);
                                    // These snapshots are taken after this chunk's talk time, turn
                                    // and energy updates, so they include it.
                                    this.service.turnsState.setValue(this.service.speakerHistory.snapshotTurns());
                                    this.service.energyState.setValue(this.service.energyTracker.snapshot());
                                    this.service.currentSpeakerState.setValue(speakerId);
                                    // Segment storage, the talkative set and the speaker vectors run only
                                    // when both an assigner and the buckets are present.
                                    if (this.speakerAssigner != null) {
                                        if (this.speakerBuckets != null) {
                                            this.speakerBuckets.add(frameMs, embedding, speakerId);
                                            // Talkative speakers are merged in at most every 20000 ms. The
                                            // clock starts when the loop starts.
                                            if (embeddingTimestamp - lastTalkativeSync >= 20000L) {
                                                MutableStateFlow talkativeState = this.service.talkativeState;
                                                // SetsKt.plus forms a new union set, so speakers are
                                                // added to the talkative set but never removed here.
                                                talkativeState.setValue(SetsKt.plus((Set) talkativeState.getValue(), (Iterable) this.speakerBuckets.talkativeSpeakers()));
                                                lastTalkativeSync = embeddingTimestamp;
                                            }
                                            // The speaker vectors are republished for every chunk,
                                            // not on the 20000 ms schedule.
                                            this.service.speakerVectorsState.setValue(this.speakerAssigner.snapshot());
                                            String profileId = (String)this.service.speakerProfileIds.get(speakerId);
                                            if (profileId != null) {
                                                // A profile id is added each time its speaker is
                                                // given a chunk.
                                                this.service.heardProfileIds.add(profileId);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached after every non-negative read, including empty and short ones,
                        // but not when the level-meter break leaves the inner loop.
                        errorRun = 0;
                    }
                }
            }

        } finally {
            // Stop comes before release; this runs on cancellation, on the FAILED exit and when
            // any step above throws.
            this.audioRecord.stop();
            this.audioRecord.release();
            this.vad.close();
            if (this.speakerEmbedder != null) {
                // Only the embedder's extractor is released; frameBuffer, assigner, classifier and
                // buckets get no cleanup here.
                this.speakerEmbedder.extractor.release();
            }
        }
        return Unit.INSTANCE;
    }
}
