package com.example.laberampel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.AudioRecord;
import android.os.SystemClock;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLooper;
import unnamed.ContentHost;
import unnamed.ScreenRecord;
import unnamed.SeedEmbeddings;

/** The device's part for a run of the app under Robolectric: microphone, permissions, the capture service, time. */
public final class AppHost {
    public static ActivityController<MainActivity> controller;
    public static ServiceController<AudioCaptureService> service;
    /** The intent the running service was started with. */
    public static Intent started;
    private static short[] audio = new short[0];
    private static int position;
    private static volatile int generation;
    private static final Object clock = new Object();
    private static final Map<AudioRecord, Reader> readers = Collections.synchronizedMap(new WeakHashMap<>());
    private static final Set<ServiceConnection> connected = new HashSet<>();
    private static ShadowActivity.PermissionsRequest answered;
    private static boolean stopRequested;
    private static int startId;
    private static final long STEP_MS = 100;

    private AppHost() {
    }

    /** A fresh device: the key store, a silent microphone, the capture service bound only by this host. */
    public static Application install() {
        if (service != null) {
            service.destroy();
        }
        unnamed.AndroidKeyStoreProvider.install();
        // The device's clock shows a date (Robolectric's starts near 1970), and stands still unless pass() or play() lets time pass.
        SystemClock.setCurrentTimeMillis(1_767_225_600_000L);
        SeedEmbeddings.byIndex.clear();
        controller = null;
        service = null;
        started = null;
        connected.clear();
        answered = null;
        stopRequested = false;
        mic(new short[0]);
        generation++; // readers of an earlier run hear a dead microphone
        ShadowAudioRecord.setSourceProvider(record -> readers.computeIfAbsent(record, r -> new Reader(generation)));
        Application app = RuntimeEnvironment.getApplication();
        // Binding is this host's part (settle): Robolectric's own would connect with no service.
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, AudioCaptureService.class));
        return app;
    }

    /** One AudioRecord's microphone: the samples come as fast as Robolectric's clock lets them (16 per ms); silence after the recording. */
    private static final class Reader implements ShadowAudioRecord.AudioRecordSource {
        final int born;
        long t0 = -1;
        long delivered;
        volatile long due;

        Reader(int born) {
            this.born = born;
        }

        @Override
        public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
            synchronized (clock) {
                if (t0 < 0) {
                    t0 = SystemClock.uptimeMillis();
                }
                due = t0 + (delivered + size) / 16;
                while (born == generation && SystemClock.uptimeMillis() < due) {
                    clock.notifyAll();
                    await(clock, 5);
                }
                if (born != generation) {
                    return -6;
                }
                int n = Math.max(0, Math.min(size, audio.length - position));
                System.arraycopy(audio, position, buffer, offset, n);
                java.util.Arrays.fill(buffer, offset + n, offset + size, (short) 0);
                position += n;
                delivered += size;
                due = Long.MIN_VALUE; // busy with what it read
                return size;
            }
        }
    }

    /** What the microphone hears next (16 kHz mono); silence after it. */
    public static void mic(short[] samples) {
        synchronized (clock) {
            audio = samples;
            position = 0;
        }
    }

    /** A 16 kHz mono 16-bit PCM WAV file for the microphone. */
    public static void micWav(File wav) throws Exception {
        ByteBuffer b = ByteBuffer.wrap(Files.readAllBytes(wav.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        b.position(12);
        while (b.remaining() >= 8) {
            String id = new String(new byte[]{b.get(), b.get(), b.get(), b.get()}, "US-ASCII");
            int size = b.getInt();
            if (id.equals("fmt ") && (b.getShort(b.position() + 2) != 1 || b.getInt(b.position() + 4) != 16000)) {
                throw new IllegalArgumentException(wav + " is not 16 kHz mono");
            }
            if (id.equals("data")) {
                short[] s = new short[Math.min(size, b.remaining()) / 2];
                b.asShortBuffer().get(s);
                mic(s);
                return;
            }
            b.position(b.position() + size + (size & 1));
        }
        throw new IllegalArgumentException(wav + " has no data chunk");
    }

    public static MainActivity launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        return controller.get();
    }

    public static MainActivity activity() {
        return controller.get();
    }

    public static AudioCaptureService service() {
        return service == null ? null : service.get();
    }

    /** The permission request the app made and nobody answered yet, or null. */
    public static ShadowActivity.PermissionsRequest pendingRequest() {
        ShadowActivity.PermissionsRequest request = shadowOf(activity()).getLastRequestedPermission();
        return request == answered ? null : request;
    }

    /** Answers the pending permission request as a user who allows (or refuses) every permission asked. */
    public static void answer(boolean allow) {
        ShadowActivity.PermissionsRequest request = pendingRequest();
        answered = request;
        int[] results = new int[request.requestedPermissions.length];
        if (allow) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        } else {
            java.util.Arrays.fill(results, -1);
        }
        activity().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        settle();
    }

    /** Runs what is due on the main thread and does the system's part for the capture service, until nothing changes. */
    public static void settle() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName name = new ComponentName(app, AudioCaptureService.class);
        boolean changed = true;
        while (changed) {
            ShadowLooper.idleMainLooper();
            changed = false;
            for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; changed = true) {
                if (!name.equals(intent.getComponent())) {
                    continue;
                }
                if (service == null) {
                    service = Robolectric.buildService(AudioCaptureService.class, intent).create();
                    started = intent;
                    stopRequested = false;
                }
                service.withIntent(intent).startCommand(0, ++startId);
            }
            while (shadowOf(app).getNextStoppedService() != null) {
                stopRequested = true;
            }
            Set<ServiceConnection> live = new LinkedHashSet<>(shadowOf(app).getBoundServiceConnections());
            live.removeAll(shadowOf(app).getUnboundServiceConnections());
            connected.retainAll(live);
            if (service != null && (stopRequested || shadowOf(service.get()).isStoppedBySelf()) && live.isEmpty()) {
                service.destroy();
                service = null;
                changed = true;
            }
            for (ServiceConnection connection : new ArrayList<>(live)) {
                if (service != null && connected.add(connection)) {
                    connection.onServiceConnected(name, service.get().onBind(started));
                    changed = true;
                }
            }
        }
    }

    /** Lets ms of Robolectric's time pass in steps, each microphone reader keeping up, then the app's background work finish. */
    public static void pass(long ms) {
        for (long done = 0; done < ms; done += STEP_MS) {
            ShadowLooper.idleMainLooper(Math.min(STEP_MS, ms - done), TimeUnit.MILLISECONDS);
            synchronized (clock) {
                clock.notifyAll();
                // Until every reader still recording waits for time to come (at most 5 s, so a stuck app shows).
                for (int i = 0; i < 1000 && behind(); i++) {
                    await(clock, 5);
                }
            }
            settle();
        }
        // Then until the app's coroutine workers have nothing left to compute (at most 5 s).
        for (int i = 0; i < 1000 && Thread.getAllStackTraces().keySet().stream()
                .anyMatch(t -> t.getName().startsWith("DefaultDispatcher-worker") && t.getState() == Thread.State.RUNNABLE); i++) {
            synchronized (clock) {
                await(clock, 5);
            }
        }
        settle();
    }

    /** Lets the rest of the microphone's recording play, and half a second more, once someone records (waiting up to 2 s for that). */
    public static void play() {
        for (int i = 0; i < 400 && !recording(); i++) {
            synchronized (clock) {
                await(clock, 5);
            }
        }
        int left;
        synchronized (clock) {
            left = audio.length - position;
        }
        pass(left / 16 + 500);
    }

    /** The AudioRecords that read the microphone since install(). */
    public static List<AudioRecord> records() {
        synchronized (readers) {
            return readers.entrySet().stream().filter(e -> e.getValue().born == generation).map(Map.Entry::getKey).collect(Collectors.toList());
        }
    }

    private static boolean behind() {
        synchronized (readers) {
            return readers.entrySet().stream().anyMatch(e -> e.getValue().born == generation && e.getKey().getRecordingState() == AudioRecord.RECORDSTATE_RECORDING
                    && e.getValue().due <= SystemClock.uptimeMillis());
        }
    }

    private static boolean recording() {
        synchronized (readers) {
            return readers.entrySet().stream().anyMatch(e -> e.getValue().born == generation && e.getKey().getRecordingState() == AudioRecord.RECORDSTATE_RECORDING);
        }
    }

    /** The screen as composed now. */
    public static ScreenRecord screen() {
        return ContentHost.show(activity());
    }

    /** Presses the control with this label, description or test tag, then lets the app settle. */
    public static ScreenRecord press(String name) {
        screen().press(name);
        settle();
        return screen();
    }

    private static void await(Object lock, long ms) {
        try {
            lock.wait(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
