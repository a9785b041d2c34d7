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

/**
 * Reads frames from audioRecord until nk.H(scope) is false or reading fails for good. It publishes
 * voice activity, level, speaker and energy state to service. The recorder, VAD and model are
 * released on every exit.
 */
public final class AudioCaptureLoop extends xe1 implements ContentFunction {
    public Object resumeState;
    public final FrameSize frameSize;
    public final AudioRecord audioRecord;
    public final AudioCaptureService service;

    public final VadSilero vad;
    public final SpeechGate speechGate;
    public final FrameProcessor processor;
    public final FeatureExtractor featureExtractor;
    public final SpeakerTracker speakerTracker;
    public final SpeakerClassifier classifier;
    public final EmbeddingSink embeddingSink;

    public AudioCaptureLoop(FrameSize frameSize, AudioRecord audioRecord, AudioCaptureService service, VadSilero vad, SpeechGate speechGate, FrameProcessor processor, FeatureExtractor featureExtractor, SpeakerTracker speakerTracker, SpeakerClassifier gateway, EmbeddingSink embeddingSink, jo completion) {
        super(2, completion);
        this.frameSize = frameSize;
        this.audioRecord = audioRecord;
        this.service = service;
        this.vad = vad;
        this.speechGate = speechGate;
        this.processor = processor;
        this.featureExtractor = featureExtractor;
        this.speakerTracker = speakerTracker;
        this.classifier = gateway;
        this.embeddingSink = embeddingSink;
    }

    @Override
    public final jo o(jo completion, Object obj) {
        AudioCaptureLoop audioCaptureLoop = new AudioCaptureLoop(this.frameSize, this.audioRecord, this.service, this.vad, this.speechGate, this.processor, this.featureExtractor, this.speakerTracker, this.classifier, this.embeddingSink, completion);
        audioCaptureLoop.resumeState = obj;
        return audioCaptureLoop;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        rp scope = (rp) obj;
        AudioCaptureLoop audioCaptureLoop = (AudioCaptureLoop) this.o((jo) obj2, scope);
        an1 unit = an1.a;
        audioCaptureLoop.q(unit);
        return unit;
    }

    @Override
    public final Object q(Object object) {
        rp scope = (rp) this.resumeState;
        mj.R(object);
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
                    if (!nk.H(scope)) {
                        break capture;
                    }
                    int read = this.audioRecord.read(shortArray, 0, frameSize);
                    if (read < 0) {
                        errorRun++;
                        Log.w("AudioCaptureService", "AudioRecord.read returned " + read + " (" + errorRun + " in a row)");
                        int errorLimit = AudioCaptureService.ERROR_LIMIT;
                        // -6 is a dead AudioRecord; otherwise give up after 25 failed reads in a row
                        if (read < 0 && (read == -6 || errorRun >= 25)) {
                            // On giving up, capture is marked FAILED and voice activity cleared
                            // before the loop ends and resources are released.
                            cd1 captureState = this.service.captureState;
                            CaptureState failed = CaptureState.FAILED;
                            captureState.h(null, failed);
                            cd1 sVadActive = this.service.vadActive;
                            Boolean inactive = Boolean.FALSE;
                            sVadActive.h(null, inactive);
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
                            cd1 sVadActive = this.service.vadActive;
                            Boolean statusbase = speech;
                            sVadActive.h(null, statusbase);
                            if (!speech)
                                this.service.currentSpeaker.g(null);
                            if (this.speechGate != null) {
                                // Read before the update, so the tone marks only an upward
                                // crossing of the threshold.
                                boolean wasAbove = this.speechGate.level >= this.speechGate.threshold;
                                float loudnessDb = SpeechGate.update(this.speechGate, shortArray);
                                cd1 sLevelDb = this.service.levelDb;
                                Float levelValue = loudnessDb;
                                sLevelDb.h(null, levelValue);
                                long toneNow = System.currentTimeMillis();
                                // At most one tone per 3000 ms, and only when enabled.
                                if (this.service.collapseToneEnabled && !wasAbove && loudnessDb >= this.speechGate.threshold && toneNow - lastToneAt >= 3000L) {
                                    ToneGenerator sCollapseTone = this.service.collapseTone;
                                    if (sCollapseTone != null)
                                        sCollapseTone.startTone(24, 180);
                                    lastToneAt = toneNow;
                                }
                                // With a speech gate the frame ends here. It never reaches the
                                // processor or the embedding and speaker steps.
                                break;
                            }
                            short[] frameSamples = this.processor.process(shortArray, speech);
                            if (frameSamples != null && (this.featureExtractor != null)) {
                                float[] embedding = this.featureExtractor.extract(frameSamples);
                                if (embedding != null) {
                                    // duration of the samples at 16 kHz
                                    long frameMs = frameSamples.length * 1000L / 16000L;
                                    long embeddingTimestamp = System.currentTimeMillis();
                                    // Speaker 0 is recorded when there is neither a tracker nor a
                                    // classifier.
                                    int sSpeakerId = 0;
                                    if (this.speakerTracker != null) {
                                        Integer candidateId = this.service.candidateSpeaker(this.speakerTracker.speakers.size());
                                        sSpeakerId = this.speakerTracker.assign(embedding, candidateId);
                                        // When the tracker takes the offered candidate id, that id
                                        // is dropped from pending speakers, history and energy, so
                                        // it starts with no earlier data.
                                        if (candidateId != null && sSpeakerId == candidateId.intValue()) {
                                            cd1 speakerInventoryPhase = (cd1) this.service.speakerStats.pending;
                                            Map speakerInventory = (Map) speakerInventoryPhase.getValue();
                                            Integer speakerKey = sSpeakerId;
                                            // The pending map is copied and a new map published
                                            // rather than changed in place. With zero or one
                                            // entries left, it is reduced to the empty map or a
                                            // singleton.
                                            LinkedHashMap linkedSpeakers = new LinkedHashMap(speakerInventory);
                                            Map pendingMap = linkedSpeakers;
                                            pendingMap.remove(speakerKey);
                                            switch(pendingMap.size()) {
                                                case(0):
                                                    pendingMap = EmptyContext.c;
                                                    break;
                                                case(1):
                                                    Map.Entry dPendingEntry = (Map.Entry)linkedSpeakers.entrySet().iterator().next();
                                                    pendingMap = Collections.singletonMap(dPendingEntry.getKey(), dPendingEntry.getValue());
                                            }
                                            speakerInventoryPhase.h(null, pendingMap);
                                            TaggedHolder speakerSnapshot = this.service.speakerHistory;
                                            // entries and current are changed together under the
                                            // holder's lock.
                                            synchronized(speakerSnapshot) {
                                                ((LinkedHashMap)speakerSnapshot.entries).remove(Integer.valueOf(sSpeakerId));
                                                Integer sForegroundSpeakerIdx = (Integer)speakerSnapshot.current;
                                                if (sForegroundSpeakerIdx != null && sForegroundSpeakerIdx.intValue() == sSpeakerId) {
                                                    speakerSnapshot.current = null;
                                                }
                                            }
                                            this.service.energyTracker.remove(sSpeakerId);
                                        }
                                    } else if (this.classifier != null) {
                                        sSpeakerId = this.classifier.classify(embedding);
                                    }
                                    // frameMs follows the 16 kHz rule above; for example, 8000
                                    // samples give 500 ms.
                                    this.service.speakerStats.record(frameMs, sSpeakerId);
                                    this.service.speakerHistory.record(frameMs, embeddingTimestamp, sSpeakerId);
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
                                    cd1 sSpeakers = this.service.speakers;
                                    Map speakerState = this.service.speakerHistory.snapshot();
                                    sSpeakers.h(null, speakerState);
                                    cd1 sEnergy = this.service.energy;
                                    Map energyState = this.service.energyTracker.snapshot();
                                    sEnergy.h(null, energyState);
                                    cd1 sPerSpeakerState = this.service.currentSpeaker;
                                    Integer statusbaseL = sSpeakerId;
                                    sPerSpeakerState.h(null, statusbaseL);
                                    // Embedding storage, label merging and cluster state run only
                                    // when both a tracker and a sink are present.
                                    if (!(this.speakerTracker == null)) {
                                        if (!(this.embeddingSink == null)) {
                                            this.embeddingSink.add(frameMs, embedding, sSpeakerId);
                                            // Known labels are merged at most every 20000 ms. The
                                            // clock starts when the loop starts.
                                            if (embeddingTimestamp - lastLabelSync >= 20000L) {
                                                cd1 sSpeakerLabels = this.service.speakerLabels;
                                                sSpeakerLabels.h(null, v81.d0((Set) sSpeakerLabels.getValue(), (Iterable) this.embeddingSink.knownSpeakers()));
                                                lastLabelSync = embeddingTimestamp;
                                            }
                                            cd1 speakerLabel = this.service.clusterState;
                                            Map pendingMapPhase = this.speakerTracker.snapshot();
                                            speakerLabel.h(null, pendingMapPhase);
                                            String pendingLabel = (String)this.service.speakerNames.get(sSpeakerId);
                                            if (pendingLabel != null) {
                                                this.service.heardNames.add(pendingLabel);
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
            if (this.featureExtractor != null) {
                this.featureExtractor.model.release();
            }
        }
        return an1.a;
    }
}
