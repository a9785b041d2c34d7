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
    public Object resumeState;
    public final FrameSize frameSize;
    public final AudioRecord audioRecord;
    public final AudioCaptureService service;

    public final VadSilero vad;
    public final LevelMeter levelMeter;
    public final FrameBuffer frameBuffer;
    public final VoiceClassifier voiceClassifier;
    public final SpeakerAssigner speakerAssigner;
    public final Classifier classifier;
    public final SpeakerBuckets speakerBuckets;

    public AudioCaptureLoop(FrameSize frameSize, AudioRecord audioRecord, AudioCaptureService service, VadSilero vad, LevelMeter levelMeter, FrameBuffer frameBuffer, VoiceClassifier voiceClassifier, SpeakerAssigner speakerAssigner, Classifier classifier, SpeakerBuckets speakerBuckets, Continuation completion) {
        super(2, completion);
        this.frameSize = frameSize;
        this.audioRecord = audioRecord;
        this.service = service;
        this.vad = vad;
        this.levelMeter = levelMeter;
        this.frameBuffer = frameBuffer;
        this.voiceClassifier = voiceClassifier;
        this.speakerAssigner = speakerAssigner;
        this.classifier = classifier;
        this.speakerBuckets = speakerBuckets;
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        AudioCaptureLoop audioCaptureLoop = new AudioCaptureLoop(this.frameSize, this.audioRecord, this.service, this.vad, this.levelMeter, this.frameBuffer, this.voiceClassifier, this.speakerAssigner, this.classifier, this.speakerBuckets, completion);
        audioCaptureLoop.resumeState = obj;
        return audioCaptureLoop;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        AudioCaptureLoop audioCaptureLoop = (AudioCaptureLoop) this.create((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        audioCaptureLoop.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineScope scope = (CoroutineScope) this.resumeState;
        ResultKt.throwOnFailure(object);
        int frameSize = this.frameSize.getValue();
        // The buffer holds exactly one VAD frame; only full reads are analysed.
        short[] shortArray = new short[frameSize];
        System.currentTimeMillis();
        long lastLabelSync = System.currentTimeMillis();
        try
        {
            long lastToneAt = 0L;
            capture:
            while (true) {
                // Reset after each successful read, and also whenever the speech-gate break leaves
                // the inner loop.
                int errorRun = 0;
                while (true) {
                    if (!CoroutineScopeKt.isActive(scope)) {
                        break capture;
                    }
                    int read = this.audioRecord.read(shortArray, 0, frameSize);
                    if (read < 0) {
                        errorRun++;
                        Log.w("AudioCaptureService", "AudioRecord.read returned " + read + " (" + errorRun + " in a row)");
                        int errorLimit = AudioCaptureService.STABILITY;
                        // -6 is a dead AudioRecord; otherwise give up after 25 failed reads in a row
                        if (read < 0 && (read == -6 || errorRun >= 25)) {
                            // On giving up, capture is marked FAILED and voice activity cleared
                            // before the loop ends and resources are released.
                            MutableStateFlow captureState = this.service.statusState;
                            CaptureStatus failed = CaptureStatus.FAILED;
                            captureState.setValue(failed);
                            MutableStateFlow sVadActive = this.service.speechState;
                            Boolean inactive = Boolean.FALSE;
                            sVadActive.setValue(inactive);
                            break capture;
                        }
                    } else {
                        // Partial reads are still written to the recorder even though they skip
                        // analysis.
                        if (read > 0) {
                            SampleRecorder audioCapturing = this.service.recorder;
                            if (audioCapturing != null) {
                                audioCapturing.write(shortArray, read);
                            }
                        }
                        if (read == frameSize) {
                            boolean speech = this.vad.isSpeech(shortArray);
                            MutableStateFlow sVadActive = this.service.speechState;
                            Boolean statusbase = speech;
                            sVadActive.setValue(statusbase);
                            if (!speech)
                                this.service.currentSpeakerState.setValue(null);
                            if (this.levelMeter != null) {
                                // Read before the update, so the tone marks only an upward
                                // crossing of the threshold.
                                boolean wasAbove = this.levelMeter.level >= this.levelMeter.threshold;
                                float loudnessDb = LevelMeter.update(this.levelMeter, shortArray);
                                MutableStateFlow sLevelDb = this.service.levelState;
                                Float levelValue = loudnessDb;
                                sLevelDb.setValue(levelValue);
                                long toneNow = System.currentTimeMillis();
                                // At most one tone per 3000 ms, and only when enabled.
                                if (this.service.chimeAboveLine && !wasAbove && loudnessDb >= this.levelMeter.threshold && toneNow - lastToneAt >= 3000L) {
                                    ToneGenerator sCollapseTone = this.service.toneGenerator;
                                    if (sCollapseTone != null)
                                        sCollapseTone.startTone(24, 180);
                                    lastToneAt = toneNow;
                                }
                                // With a speech gate the frame ends here. It never reaches the
                                // frameBuffer or the embedding and speaker steps.
                                break;
                            }
                            short[] frameSamples = this.frameBuffer.push(shortArray, speech);
                            if (frameSamples != null && (this.voiceClassifier != null)) {
                                float[] embedding = this.voiceClassifier.embed(frameSamples);
                                if (embedding != null) {
                                    // duration of the samples at 16 kHz
                                    long frameMs = frameSamples.length * 1000L / 16000L;
                                    long embeddingTimestamp = System.currentTimeMillis();
                                    // Speaker 0 is recorded when there is neither an assigner nor a
                                    // classifier.
                                    int sSpeakerId = 0;
                                    if (this.speakerAssigner != null) {
                                        Integer candidateId = this.service.pickSpeakerSlot(this.speakerAssigner.speakers.size());
                                        sSpeakerId = this.speakerAssigner.assign(embedding, candidateId);
                                        // When the assigner takes the offered candidate id, that id
                                        // is dropped from talk time, turn history and energy, so
                                        // it starts with no earlier data.
                                        if (candidateId != null && sSpeakerId == candidateId.intValue()) {
                                            MutableStateFlow speakerInventoryPhase = (MutableStateFlow) this.service.talkTime.first;
                                            Map speakerInventory = (Map) speakerInventoryPhase.getValue();
                                            Integer speakerKey = sSpeakerId;
                                            // The talk-time map is copied and a new map published
                                            // rather than changed in place. With zero or one
                                            // entries left, it is reduced to the empty map or a
                                            // singleton.
                                            LinkedHashMap linkedSpeakers = new LinkedHashMap(speakerInventory);
                                            Map pendingMap = linkedSpeakers;
                                            pendingMap.remove(speakerKey);
                                            switch(pendingMap.size()) {
                                                case(0):
                                                    pendingMap = MapsKt.emptyMap();
                                                    break;
                                                case(1):
                                                    Map.Entry dPendingEntry = (Map.Entry)linkedSpeakers.entrySet().iterator().next();
                                                    pendingMap = Collections.singletonMap(dPendingEntry.getKey(), dPendingEntry.getValue());
                                            }
                                            speakerInventoryPhase.setValue(pendingMap);
                                            TaggedHolder speakerSnapshot = this.service.speakerHistory;
                                            // The turn records (first) and the last speaker (second)
                                            // are changed together under the holder's lock.
                                            synchronized(speakerSnapshot) {
                                                ((LinkedHashMap)speakerSnapshot.first).remove(Integer.valueOf(sSpeakerId));
                                                Integer sForegroundSpeakerIdx = (Integer)speakerSnapshot.second;
                                                if (sForegroundSpeakerIdx != null && sForegroundSpeakerIdx.intValue() == sSpeakerId) {
                                                    speakerSnapshot.second = null;
                                                }
                                            }
                                            this.service.energyTracker.remove(sSpeakerId);
                                        }
                                    } else if (this.classifier != null) {
                                        sSpeakerId = this.classifier.classify(embedding);
                                    }
                                    // frameMs follows the 16 kHz rule above; for example, 8000
                                    // samples give 500 ms.
                                    this.service.talkTime.addTalkTime(frameMs, sSpeakerId);
                                    this.service.speakerHistory.recordTurn(frameMs, embeddingTimestamp, sSpeakerId);
                                    EnergyTracker energyTracker = this.service.energyTracker;
                                    int frameLen = frameSamples.length;
                                    // RMS level in dBFS, floored at -100
                                    float frameDb;
                                    if (frameLen > 0) {
                                        double sumSquares = 0.0;
                                        for (int index = 0; index < frameLen; index++) {
                                            double sample = frameSamples[index];
                                            sumSquares = sample * sample + sumSquares;
                                        }
                                        double rms = Math.sqrt(sumSquares / frameLen);
                                        // A zero RMS would give the log of zero, negative
                                        // infinity, so it is floored to -100 like an empty frame.
                                        if (!(rms <= 0.0)) {
                                            // For example, an RMS of 3276.8 is a tenth of full
                                            // scale and gives -20 dB.
                                            frameDb = (float) (Math.log10(rms / 32768.0) * 20.0);
                                            if (frameDb < -100.0F) {
                                                frameDb = -100.0F;
                                            }
                                        } else {
                                            frameDb = -100.0F;
                                        }
                                    } else {
                                        frameDb = -100.0F;
                                    }
                                    energyTracker.add(frameDb, sSpeakerId, frameMs);
                                    MutableStateFlow sSpeakers = this.service.turnsState;
                                    Map speakerState = this.service.speakerHistory.snapshotTurns();
                                    sSpeakers.setValue(speakerState);
                                    MutableStateFlow sEnergy = this.service.energyState;
                                    Map energyState = this.service.energyTracker.snapshot();
                                    sEnergy.setValue(energyState);
                                    MutableStateFlow sPerSpeakerState = this.service.currentSpeakerState;
                                    Integer statusbaseL = sSpeakerId;
                                    sPerSpeakerState.setValue(statusbaseL);
                                    // Segment storage, the talkative set and the speaker vectors run only
                                    // when both an assigner and the buckets are present.
                                    if (!(this.speakerAssigner == null)) {
                                        if (!(this.speakerBuckets == null)) {
                                            this.speakerBuckets.add(frameMs, embedding, sSpeakerId);
                                            // Talkative speakers are merged in at most every 20000 ms. The
                                            // clock starts when the loop starts.
                                            if (embeddingTimestamp - lastLabelSync >= 20000L) {
                                                MutableStateFlow sSpeakerLabels = this.service.talkativeState;
                                                sSpeakerLabels.setValue(SetsKt.plus((Set) sSpeakerLabels.getValue(), (Iterable) this.speakerBuckets.talkativeSpeakers()));
                                                lastLabelSync = embeddingTimestamp;
                                            }
                                            MutableStateFlow speakerLabel = this.service.speakerVectorsState;
                                            Map pendingMapPhase = this.speakerAssigner.snapshot();
                                            speakerLabel.setValue(pendingMapPhase);
                                            String pendingLabel = (String)this.service.speakerNames.get(sSpeakerId);
                                            if (pendingLabel != null) {
                                                this.service.heardProfileIds.add(pendingLabel);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        errorRun = 0;
                    }
                }
            }

        } finally {
            // Runs on every exit, including exceptions. The recorder is stopped before it is
            // released.
            this.audioRecord.stop();
            this.audioRecord.release();
            this.vad.close();
            if (this.voiceClassifier != null) {
                this.voiceClassifier.extractor.release();
            }
        }
        return Unit.INSTANCE;
    }
}
