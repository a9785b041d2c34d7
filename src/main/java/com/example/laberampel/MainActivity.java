/*
 * Runs the main screen and drives the audio capture service for it. onCreate builds the content
 * with a set of callbacks that lead to the view model or back into this activity. onStart and
 * onStop attach to and detach from the service. requestPermissionsThenStart and startEnrolment
 * check runtime permissions before doing their work. startAudioCapture turns the settings into
 * intent extras, then starts and binds the service, and stopAudioCapture copies final figures from
 * the service into the run statistics before stopping it. The fields serviceBound,
 * pendingEnrolment and dimRunnable hold the state these steps share.
 */
package com.example.laberampel;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.NoArgFunctionRef;
import unnamed.ActivityHelpers;
import unnamed.ActivityLauncher;
import unnamed.ActivityRunnable;
import unnamed.BaseActivity;
import unnamed.CaptureServiceConnection;
import unnamed.CaptureStatus;
import unnamed.ComposableBlock;
import unnamed.ContentHost;
import unnamed.IntArgFunctionRef;
import unnamed.LauncherCallback;
import unnamed.LevelMeter;
import unnamed.LazyViewModel;
import unnamed.MainActivityAction;
import unnamed.MainCallbacks;
import unnamed.MainCollector;
import unnamed.MainContent;
import unnamed.MainViewModel;
import unnamed.PageMemory;
import unnamed.PermissionHelper;
import unnamed.ResultContract;
import unnamed.RunStatistics;
import unnamed.SeedEmbeddings;
import unnamed.SessionMode;
import unnamed.VadMode;
import unnamed.ViewModelSourceLambda;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Job;
import unnamed.CoroutineBuilders;

public final class MainActivity extends BaseActivity {
    public static final int STABILITY;

    static {
        STABILITY = 0;
    }

    /**
     * Emoji index held back while the microphone permission is being asked for. startEnrolment
     * sets it, and it stays null while no enrolment waits.
     */
    public Integer pendingEnrolment;

    /**
     * The view model is created on the first getValue call, so getViewModel is cheap to call
     * repeatedly.
     */
    public final LazyViewModel viewModel = new LazyViewModel(Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelSourceLambda(this, (byte) 0), new MainActivityAction(this, (byte) 0), new ViewModelSourceLambda(this, (byte) 1));

    public final MainViewModel getViewModel() {
        return (MainViewModel) viewModel.getValue();
    }

    /**
     * Tested before each unbindService, and reset to false by both onStop and stopAudioCapture, so
     * the connection is never unbound twice from here.
     */
    public boolean serviceBound;

    public final CaptureServiceConnection serviceConnection = new CaptureServiceConnection(this);

    /**
     * Both launchers are registered as field initialisers, so they exist before onCreate and
     * before the activity is started.
     */
    public final ActivityLauncher permissionLauncher = registerForResult(new ResultContract((byte) 0), new LauncherCallback(this, (byte) 0));

    public final ActivityLauncher settingsLauncher = registerForResult(new ResultContract((byte) 1), new LauncherCallback(this, (byte) 1));

    /**
     * Idle dim callback currently posted on the decor view, or null when none is pending.
     */
    public ActivityRunnable dimRunnable;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityHelpers.prepareWindow(this);
        // A non-null bundle means the activity is being recreated rather than opened fresh.
        if (bundle != null) {
            // Hand the page saved before recreation over as the page to restore.
            PageMemory pageMemory = getViewModel().pageMemory;
            pageMemory.restoredPage = pageMemory.savedPage;
            // -1 marks that no saved page is waiting, so a later recreation without a save does
            // not restore a stale page.
            pageMemory.savedPage = -1;
        }
        // The function references send newSession to the view model, and openWebsite,
        // startEnrolment and requestPermissionsThenStart to this activity.
        ContentHost.setContent(this, new ComposableBlock(418705696, true, new MainContent(this, new MainCallbacks(new MainActivityAction(this, (byte) 1), new NoArgFunctionRef(0, getViewModel(), MainViewModel.class, "newSession", "newSession()V", 0, (byte) 4), new MainActivityAction(this, (byte) 2), new MainActivityAction(this, (byte) 3), new NoArgFunctionRef(0, this, MainActivity.class, "openWebsite", "openWebsite()V", 0, (byte) 5), new MainActivityAction(this, (byte) 4), new IntArgFunctionRef(1, this, MainActivity.class, "startEnrolment", "startEnrolment(I)V", 0, (byte) 2), new NoArgFunctionRef(0, this, MainActivity.class, "requestPermissionsThenStart", "requestPermissionsThenStart()V", 0, (byte) 6), new MainActivityAction(this, (byte) 5)), (byte) 1)));
        CoroutineBuilders.launch(ActivityHelpers.scopeOf(this), null, new MainCollector(this, null, (byte) 1), 3);
        CoroutineBuilders.launch(ActivityHelpers.scopeOf(this), null, new MainCollector(this, null, (byte) 2), 3);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        PageMemory pageMemory = getViewModel().pageMemory;
        // The visible page is stored before super saves state, and onCreate moves it into
        // restoredPage when the activity is recreated.
        pageMemory.savedPage = pageMemory.currentPage.getIntValue();
        super.onSaveInstanceState(bundle);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // With flags 0 the bind does not create the service. If the bind fails, the running,
        // speaker, silence, timer, status and speaking state are all reset to idle, so the screen
        // does not show a run that is gone.
        if (!bindService(new Intent(this, AudioCaptureService.class), this.serviceConnection, 0)) {
            MainViewModel viewModel = getViewModel();
            viewModel.running.setValue(Boolean.FALSE);
            RunStatistics runStatistics = viewModel.runStatistics;
            runStatistics.currentSpeaker.setValue(null);
            runStatistics.silentIds.setValue(EmptySet.INSTANCE);
            runStatistics.elapsedTime.setLongValue(0L);
            viewModel.status.setValue(CaptureStatus.OK);
            viewModel.speaking.setValue(Boolean.FALSE);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The service is unbound only when flagged as bound, and the flag is cleared so a later
        // stop does not unbind again.
        if (this.serviceBound) {
            unbindService(this.serviceConnection);
            this.serviceBound = false;
        }
        MainViewModel viewModel = getViewModel();
        // The view model drops its service reference after detaching, so it does not keep using a
        // service this activity no longer holds.
        viewModel.detachService();
        viewModel.service = null;
    }

    @Override
    public final void onUserInteraction() {
        super.onUserInteraction();
        // Any touch restores the system brightness if the window was dimmed, then restarts the
        // idle timer.
        if (getWindow().getAttributes().screenBrightness != WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE) {
            Window window = getWindow();
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
            window.setAttributes(attributes);
        }
        scheduleScreenDim();
    }

    // Re-arms the three-minute idle timer while a session runs and dimming is enabled.
    public final void scheduleScreenDim() {
        // The previously posted callback is removed first, so at most one dim callback is ever
        // pending.
        ActivityRunnable pending = this.dimRunnable;
        if (pending != null) {
            getWindow().getDecorView().removeCallbacks(pending);
        }
        this.dimRunnable = null;
        MainViewModel viewModel = getViewModel();
        // A new timer is armed only when capture is running and the dim setting is on; otherwise
        // dimRunnable stays null.
        if (viewModel.isCapturing() && ((Boolean) viewModel.settings.dimWhileRunning.getValue()).booleanValue()) {
            ActivityRunnable dim = new ActivityRunnable(this, (byte) 10);
            getWindow().getDecorView().postDelayed(dim, 180000L);
            this.dimRunnable = dim;
        }
    }

    /**
     * Cancels any running enrolment, then starts capture directly if every permission is granted;
     * otherwise the launcher asks for only the missing ones.
     */
    public final void requestPermissionsThenStart() {
        Job job = this.getViewModel().enrolmentJob;
        if (job != null) {
            job.cancel(null);
        }
        ArrayList permissions = CollectionsKt.arrayListOf(new String[]{Manifest.permission.RECORD_AUDIO});
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so it is requested only
        // there.
        if (Build.VERSION.SDK_INT >= 33) {
            permissions.add(Manifest.permission.POST_NOTIFICATIONS);
        }
        // For example, with RECORD_AUDIO granted but notifications not, only POST_NOTIFICATIONS
        // goes to the launcher.
        ArrayList missing = new ArrayList();
        for (Object permission : permissions) {
            if (PermissionHelper.checkSelfPermission(this, (String) permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            startAudioCapture();
        } else {
            this.permissionLauncher.launch(missing.toArray(new String[0]));
        }
    }

    /**
     * Records a voice for the emoji once the microphone may be used; without that permission it is
     * asked for first, and the enrolment waits in pendingEnrolment.
     */
    public final void startEnrolment(int emoji) {
        // Without the microphone permission, the emoji is parked in pendingEnrolment and the view
        // model is not called.
        if (PermissionHelper.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            this.pendingEnrolment = Integer.valueOf(emoji);
            this.permissionLauncher.launch(new String[]{Manifest.permission.RECORD_AUDIO});
            return;
        }
        getViewModel().startEnrolment(emoji);
    }

    public final void startAudioCapture() {
        MainViewModel viewModel = getViewModel();
        RunStatistics runStatistics = viewModel.runStatistics;
        SessionMode mode = viewModel.settings.getSessionMode();
        // Adults-vs-children mode falls back to VOICES when it is unavailable. The mode that is
        // actually used is the one recorded and sent to the service.
        if (mode == SessionMode.ADULTS_VS_CHILDREN && !viewModel.adultsVsChildrenAvailable) {
            mode = SessionMode.VOICES;
        }
        // Results are hidden, enrolment embeddings are cleared and statistics are reset and saved
        // before the new run starts.
        viewModel.showResults.setValue(Boolean.FALSE);
        viewModel.enrolment.embeddings.clear();
        runStatistics.reset();
        runStatistics.lastRunMode.setValue(mode);
        runStatistics.save();
        List seeds;
        // Seeds exist only in VOICES mode. Each seed emoji index is looked up in
        // SeedEmbeddings.byIndex, and MapsKt.getValue throws NoSuchElementException when an index
        // is missing.
        if (mode == SessionMode.VOICES) {
            Iterable seedEmojiIndices = viewModel.seedIndices();
            ArrayList embeddings = new ArrayList(CollectionsKt.collectionSizeOrDefault(seedEmojiIndices, 10));
            Iterator iterator = seedEmojiIndices.iterator();
            while (iterator.hasNext()) {
                embeddings.add((float[]) MapsKt.getValue(SeedEmbeddings.byIndex, Integer.valueOf(((Number) iterator.next()).intValue())));
            }
            seeds = embeddings;
        } else {
            seeds = EmptyList.INSTANCE;
        }
        int expected = viewModel.expectedSpeakers.getIntValue();
        VadMode vadMode = (VadMode) viewModel.settings.vadMode.getValue();
        float clusteringThreshold = viewModel.settings.clusteringThreshold.getFloatValue();
        float tooLoudLineDb = viewModel.settings.tooLoudLineDb.getFloatValue();
        boolean chimeAboveLine = ((Boolean) viewModel.settings.chimeAboveLine.getValue()).booleanValue();

        // Enum values travel as their name() strings, and the service reads each extra under the
        // same key.
        Intent intent = new Intent(this, AudioCaptureService.class).putExtra("com.example.laberampel.extra.EXPECTED_SPEAKERS", expected).putExtra("com.example.laberampel.extra.VAD_MODE", vadMode.mode.name()).putExtra("com.example.laberampel.extra.CLUSTERING_THRESHOLD", clusteringThreshold).putExtra("com.example.laberampel.extra.SESSION_MODE", mode.name()).putExtra("com.example.laberampel.extra.TOO_LOUD_LINE_DB", tooLoudLineDb).putExtra("com.example.laberampel.extra.CHIME_ABOVE_LINE", chimeAboveLine);

        // With no seeds, neither the seeds extra nor the dimension extra is added.
        if (!seeds.isEmpty()) {
            // All seeds are packed into one flat array; every seed must have the first seed's length.
            float[] flattened;
            float[] first = (float[]) CollectionsKt.firstOrNull(seeds);
            if (first == null) {
                flattened = new float[0];
            } else {
                // For example, 3 seeds of 192 floats give a 576-float array, with seed i copied to
                // offset 192 * i.
                float[] flat = new float[first.length * seeds.size()];
                int i = 0;
                for (Object item : seeds) {
                    int next = i + 1;
                    // Guards the running index against int overflow before it is used as a seed
                    // number.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    float[] seed = (float[]) item;
                    // A seed whose length differs from the first seed's aborts the start with
                    // IllegalArgumentException, before the service is started.
                    if (seed.length != first.length) {
                        throw new IllegalArgumentException(("seed " + i + " has " + seed.length + " dims, expected " + first.length).toString());
                    }
                    System.arraycopy(seed, 0, flat, first.length * i, first.length);
                    i = next;
                }
                flattened = flat;
            }

            intent.putExtra("com.example.laberampel.extra.ENROLMENT_SEEDS", flattened);
            float[] firstSeed = (float[]) CollectionsKt.first(seeds);
            // The dimension lets the receiver split the flat array back into seeds; in the example
            // above, 576 / 192 gives 3.
            intent.putExtra("com.example.laberampel.extra.ENROLMENT_DIM", firstSeed.length);
        }
        // The service is started as a foreground service so it keeps running after an unbind until
        // stopService. Binding with BIND_AUTO_CREATE then connects this activity to it.
        startForegroundService(intent);
        bindService(intent, this.serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public final void stopAudioCapture() {
        MainViewModel viewModel = getViewModel();
        AudioCaptureService service = viewModel.service;
        RunStatistics runStatistics = viewModel.runStatistics;
        Long elapsed = null;
        if (service != null) {
            // A startedAt of 0 or less counts as not started. Elapsed then stays null and the
            // earlier elapsedMs value is left unchanged.
            AudioCaptureService started = service.startedAt > 0L ? service : null;
            elapsed = started != null ? Long.valueOf(System.currentTimeMillis() - started.startedAt) : null;
        }
        Float loudFraction = null;
        if (service != null) {
            LevelMeter meter = service.levelMeter;
            // Share of loud frames, e.g. 30 of 120 gives 0.25. A missing meter or zero frames
            // gives 0.
            loudFraction = Float.valueOf(meter != null && meter.totalFrames != 0L ? ((float) meter.loudFrames) / ((float) meter.totalFrames) : 0.0f);
        }
        if (elapsed != null) {
            runStatistics.elapsedMs.setLongValue(elapsed.longValue());
        }
        if (loudFraction != null) {
            runStatistics.aboveLineFractionState.setFloatValue(loudFraction.floatValue());
        }
        // The live fields are cleared, and the statistics are saved with the final elapsed time
        // and loud share.
        runStatistics.currentSpeaker.setValue(null);
        runStatistics.silentIds.setValue(EmptySet.INSTANCE);
        runStatistics.elapsedTime.setLongValue(0L);
        runStatistics.save();

        viewModel.detachService();
        viewModel.service = null;
        viewModel.running.setValue(Boolean.FALSE);
        viewModel.status.setValue(CaptureStatus.OK);
        viewModel.speaking.setValue(Boolean.FALSE);

        // Because the service was both started and bound, it is unbound first and then stopped
        // with stopService.
        if (this.serviceBound) {
            unbindService(this.serviceConnection);
            this.serviceBound = false;
        }
        stopService(new Intent(this, AudioCaptureService.class));
    }
}
