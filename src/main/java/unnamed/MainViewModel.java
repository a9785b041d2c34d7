package unnamed;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.example.laberampel.AudioCaptureService;
import com.example.laberampel.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

// The main screen's view model: settings, run statistics in saved state, enrolment, and the bound service's state.
public final class MainViewModel extends ViewModel implements ServiceStateListener {
    public final Application application;
    public final PageMemory pageMemory = new PageMemory();
    public final SettingsStore settings;
    public final RunStatistics runStatistics;
    public final SeedEmbeddings enrolment = new SeedEmbeddings();
    // A session runs: the capture service is bound.
    public final MutableStateFlow running = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow status = StateFlowKt.MutableStateFlow(CaptureStatus.OK);
    // Someone speaks right now, by the service's voice-activity detection.
    public final MutableStateFlow speaking = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow showResults = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableIntState expectedSpeakers = new MutableIntState(3);
    // Messages for the user as string resource ids; the screen shows them (ResumableTask block 9).
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 8, BufferOverflow.DROP_OLDEST);
    public final boolean adultsVsChildrenAvailable;
    // The enrolment recording while one runs; starting a session cancels it.
    public Job enrolmentJob;
    public AudioCaptureService service;
    // Parent of the jobs that follow the bound service.
    private Job serviceJob;
    // The remembered speakers, and the panel's state: the speaker its dialogs act on, the one
    // being renamed, the typed name, and the open dialog (ConfirmDialog, ExistingProfileDialog,
    // NewProfileDialog, ProfileLimitDialog or null).
    public final ProfileManager profiles;
    public final MutableState selected = MutableState.mutableStateOf(null);
    public final MutableState editTarget = MutableState.mutableStateOf(null);
    public final MutableState nameInput = MutableState.mutableStateOf("");
    public final MutableState dialog = MutableState.mutableStateOf(null);

    public MainViewModel(Application application, ValueHolder savedState) {
        this.application = application;
        this.settings = new SettingsStore(application);
        this.runStatistics = new RunStatistics(savedState);
        this.profiles = new ProfileManager(application, savedState);
        this.adultsVsChildrenAvailable = Classifier.factory.load(application) != null;
        // Shows the events as toasts while the view model lives.
        CoroutineBuilders.launch(this.scope, null, new ResumableTask(this, application, application.getResources(), null, (byte) 9), 1);
    }

    public final void setDialog(Object dialog) {
        this.dialog.setValue(dialog);
    }

    public final Integer selectedSpeaker() {
        return (Integer) this.selected.getValue();
    }

    // The typed name, without surrounding spaces.
    public final String labelInput() {
        return ((String) this.nameInput.getValue()).trim();
    }

    // The name the selected speaker is remembered under: its label, else Speaker n.
    public final String profileName() {
        return SpeakerUi.nameOf(this, selectedSpeaker(), SessionMode.VOICES, this.application.getResources());
    }

    // The emojis with an enrolled seed, in index order.
    public final List seedIndices() {
        return CollectionsKt.sorted(SeedEmbeddings.byIndex.keySet());
    }

    public final boolean isCapturing() {
        return ((Boolean) this.running.getValue()).booleanValue();
    }

    // Follows the bound service: its state flows (ServiceStateCollectJob modes 0 to 8) and a ticker (ResumableTask block 10).
    public final void attachService(AudioCaptureService service) {
        detachService();
        this.service = service;
        this.running.setValue(Boolean.TRUE);
        Job job = SupervisorKt.SupervisorJob(JobKt.getJob(this.scope.getCoroutineContext()));
        this.serviceJob = job;
        CoroutineScope serviceScope = CoroutineScopeKt.CoroutineScope(this.scope.getCoroutineContext().plus(job));
        for (int mode = 0; mode <= 8; mode++) {
            ServiceStateCollectJob follow = new ServiceStateCollectJob(service, this, (byte) mode);
            CoroutineBuilders.launch(serviceScope, null, (Function2) (receiver, continuation) -> follow.invoke((Continuation) continuation), 1);
        }
        CoroutineBuilders.launch(serviceScope, null, new ResumableTask(service, this, null, (byte) 10), 1);
    }

    public final void detachService() {
        Job job = this.serviceJob;
        if (job != null) {
            job.cancel(null);
        }
        this.serviceJob = null;
    }

    @Override
    public final void onServiceState(byte mode, Object value) {
        RunStatistics stats = this.runStatistics;
        switch (mode) {
            case 0:
                this.status.setValue(value);
                break;
            case 1:
                stats.levelDb.setFloatValue(((Number) value).floatValue());
                break;
            case 2:
                stats.currentSpeaker.setValue(value);
                break;
            case 3:
                this.speaking.setValue(value);
                break;
            case 4:
                stats.turns.setValue(value);
                break;
            case 5:
                stats.durations.setValue(value);
                break;
            case 6:
                stats.loudness.setValue(value);
                break;
            case 7:
                stats.talkativeIds.setValue(value);
                break;
            default:
                stats.embeddings = (java.util.Map) value;
                // The service publishes these once it has seeded speakers from remembered profiles.
                this.profiles.linkRestored(this.service.speakerEntries);
                break;
        }
    }

    // Records a voice off the main thread (EnrolmentRecorder variant 0); it becomes the emoji's seed.
    public final void startEnrolment(int emoji) {
        Job previous = this.enrolmentJob;
        if (previous != null) {
            previous.cancel(null);
        }
        SeedEmbeddings enrolment = this.enrolment;
        enrolment.recording.setValue(Integer.valueOf(emoji));
        enrolment.speechMs.setLongValue(0L);
        Handler main = new Handler(Looper.getMainLooper());
        Function1 onSpeech = ms -> {
            main.post(() -> enrolment.speechMs.setLongValue(((Long) ms).longValue()));
            return Unit.INSTANCE;
        };
        Deferred recording = BuildersKt.async(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new EnrolmentRecorder(new ContextHolder(this.application), onSpeech, null, (byte) 0));
        this.enrolmentJob = recording;
        recording.invokeOnCompletion(cause -> {
            VoiceProfile profile = cause == null ? (VoiceProfile) recording.getCompleted() : null;
            main.post(() -> finishEnrolment(emoji, profile, cause != null));
            return Unit.INSTANCE;
        });
    }

    private void finishEnrolment(int emoji, VoiceProfile profile, boolean cancelled) {
        // A later enrolment may have started meanwhile; its state stays.
        if (Integer.valueOf(emoji).equals(this.enrolment.recording.getValue())) {
            this.enrolment.recording.setValue(null);
        }
        if (profile != null) {
            SeedEmbeddings.byIndex.put(Integer.valueOf(emoji), profile.embedding);
            this.enrolment.embeddings.put(Integer.valueOf(emoji), profile.embedding);
        } else if (!cancelled) {
            // No microphone, or no speech to embed.
            this.events.tryEmit(Integer.valueOf(R.string.enrolment_failed));
        }
    }
}
