/*
 * Robolectric tests that run whole sessions as a user would: the microphone is fed audio built by
 * Voices, Start is pressed and the permission request answered, the AudioCaptureService runs while
 * AppHost.play or AppHost.pass move time forward, and Stop ends it. Assertions then read the
 * MainViewModel's runStatistics and the rendered screen. A fresh host is installed before each
 * test, and each test launches the activity itself, because some must first set preferences, a
 * read source or a mode. The helpers vm, start and durations cover the steps most tests share.
 */
package com.example.laberampel;

import static com.example.laberampel.Voices.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowToneGenerator;
import unnamed.CaptureStatus;
import unnamed.MainViewModel;
import unnamed.RunStatistics;
import unnamed.ScreenRecord;
import unnamed.TurnSnapshot;

/** Sessions as a user runs them from the main screen (start, the three modes, stop and silent speakers), on synthetic voices. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    private Application app;

    @Before
    public void setUp() {
        app = AppHost.install();
    }

    private static MainViewModel vm() {
        // Fetches the view model through the current activity on every call instead of keeping one
        // reference across the test.
        return AppHost.activity().getViewModel();
    }

    /** Presses Start and allows what is asked. */
    private static void start() {
        AppHost.press("start");
        AppHost.answer(true);
        // Fails at once if granting the permissions did not bring up the service, before any later
        // assertion can mislead.
        assertNotNull("capture service started", AppHost.service());
    }

    private static Map<Integer, Long> durations() {
        // Unchecked cast; keys are speaker ids in the order voices are first heard, so 0 is
        // whoever spoke first.
        return (Map<Integer, Long>) vm().runStatistics.durations.getValue();
    }

    @Test
    public void startAsksForPermissionsThenRunsTheServiceWithTheSettings() {
        AppHost.launch();
        // Each press changes one setting, and the start intent checked below must reflect all of
        // them: moreSpeakers gives 4 expected speakers, lineUp a too-loud line of -15 dB, chime
        // turns the chime on, audioSource_9 selects audio source 9.
        AppHost.press("moreSpeakers");
        AppHost.press("page_settings");
        AppHost.press("lineUp");
        AppHost.press("chime");
        AppHost.press("audioSource_9");
        AppHost.press("page_session");
        AppHost.press("start");

        // The request must name the microphone first and the notification permission second.
        assertEquals(Arrays.asList("android.permission.RECORD_AUDIO", "android.permission.POST_NOTIFICATIONS"),
                Arrays.asList(AppHost.pendingRequest().requestedPermissions));
        assertNull("nothing starts before the answer", AppHost.service());
        AppHost.answer(true);

        // AppHost.started holds the intent the service was started with, so the settings can be
        // read from its extras.
        Intent intent = AppHost.started;
        assertEquals(4, intent.getIntExtra("com.example.laberampel.extra.EXPECTED_SPEAKERS", 0));
        assertEquals("VOICES", intent.getStringExtra("com.example.laberampel.extra.SESSION_MODE"));
        assertEquals(-15f, intent.getFloatExtra("com.example.laberampel.extra.TOO_LOUD_LINE_DB", 0), 0.01);
        assertTrue(intent.getBooleanExtra("com.example.laberampel.extra.CHIME_ABOVE_LINE", false));
        AudioCaptureService service = AppHost.service();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertSame("bound", service, vm().service);
        assertNotNull(service.captureSession);
        // 100 ms lets the capture session open its AudioRecord, so records() has a first entry to
        // check.
        AppHost.pass(100);
        assertEquals("UNPROCESSED, as configured", 9, AppHost.records().get(0).getAudioSource());
        ScreenRecord screen = AppHost.screen();
        assertTrue(screen.texts.contains(app.getString(R.string.status_running)));
        assertNotNull(screen.control("stop"));
    }

    @Test
    public void voicesSessionSplitsThreeVoicesByTalkTime() {
        // The man talks twice, 3 s each, the woman and second man 3 s each, with 1 s pauses
        // between, so three speakers are expected, with the man's time twice each other's, within
        // 0.4 (a ratio of 1.6 to 2.4).
        AppHost.mic(join(speak(MAN, 3), pause(1), speak(WOMAN, 3), pause(1), speak(SECOND_MAN, 3), pause(1), speak(MAN, 3), pause(1)));
        AppHost.launch();
        start();
        AppHost.play();
        // Taken before Stop so the live speaker labels can be checked after the results screen has
        // replaced them.
        ScreenRecord live = AppHost.screen();
        AppHost.press("stop");

        Map<Integer, Long> talk = durations();
        assertEquals(talk.toString(), 3, talk.size());
        assertEquals("man 6 s : woman 3 s, " + talk, 2.0, (double) talk.get(0) / talk.get(1), 0.4);
        assertEquals("man 6 s : second man 3 s, " + talk, 2.0, (double) talk.get(0) / talk.get(2), 0.4);
        Map<Integer, TurnSnapshot> turns = (Map<Integer, TurnSnapshot>) vm().runStatistics.turns.getValue();
        // The man's two separate stretches count as two turns; the others spoke once each.
        assertEquals(2, turns.get(0).count);
        assertEquals(1, turns.get(1).count);
        assertEquals(1, turns.get(2).count);
        assertTrue(live.texts.containsAll(Arrays.asList("Speaker 1", "Speaker 2", "Speaker 3")));
        assertTrue(AppHost.screen().texts.contains(app.getString(R.string.results_title)));
    }

    @Test
    public void adultsAndChildrenAreSplitByPitch() {
        // Adults (man 3 s plus woman 3 s) total 6 s against the child's 3 s, so id 0 is adults and
        // id 1 children, at a ratio near 2.
        AppHost.mic(join(speak(MAN, 3), pause(1), speak(CHILD, 3), pause(1), speak(WOMAN, 3), pause(1)));
        AppHost.launch();
        AppHost.press("mode_ADULTS_VS_CHILDREN");
        start();
        AppHost.play();
        AppHost.press("stop");

        Map<Integer, Long> talk = durations();
        assertEquals(talk.toString(), 2, talk.size());
        assertEquals("adults 6 s : children 3 s, " + talk, 2.0, (double) talk.get(0) / talk.get(1), 0.4);
        assertTrue(AppHost.screen().texts.containsAll(Arrays.asList(app.getString(R.string.speaker_adults), app.getString(R.string.speaker_children))));
    }

    @Test
    public void loudnessOnlyRecordsTheShareAboveTheLineAndChimesAtMostEvery3s() {
        // Loud (above -18 dB) 1.5 s, quiet 1 s, loud 1.5 s (crossing 2.5 s after the first: no chime), quiet 3 s, loud 1.5 s, quiet 1.5 s.
        short[] loud = speak(MAN, 1.5, 3);
        // Amp 3 drives the loud parts past full scale so they clip, while 0.01 keeps the quiet
        // parts far under the line.
        short[] quiet = speak(MAN, 1, 0.01);
        // Loud parts start at 0 s, 2.5 s and 7 s: a chime at 0 s, none at 2.5 s (under 3 s later),
        // another at 7 s, hence 2 tones.
        AppHost.mic(join(loud, quiet, loud, quiet, quiet, quiet, loud, quiet, pause(0.5)));
        AppHost.launch();
        AppHost.press("mode_LEVEL_ONLY");
        AppHost.press("page_settings");
        AppHost.press("chime");
        AppHost.press("page_session");
        // Clears tones left by earlier tests so the count below holds only this session's chimes.
        ShadowToneGenerator.reset();
        start();
        AppHost.play();
        AppHost.press("stop");

        assertEquals(2, ShadowToneGenerator.getPlayedTones().size());
        float share = vm().runStatistics.aboveLineFractionState.getFloatValue();
        // The lower bound is the loud share alone; the upper adds 0.8 s of decay after each of the
        // three loud parts: 4.5 + 3 × 0.8 = 6.9 s.
        assertTrue("4.5 s loud of 10.5 s, the level decaying under 0.8 s after each loud part: " + share, share > 4.5 / 10.5 && share < 6.9 / 10.5);
    }

    @Test
    public void stopRecordsTheElapsedTimeAndKeepsTheResults() {
        AppHost.mic(join(speak(MAN, 3), pause(1)));
        AppHost.launch();
        start();
        // 95,000 ms is 1 min 35 s, which must appear on the screen as "Time: 1:35".
        AppHost.pass(95_000);
        AppHost.press("stop");

        RunStatistics stats = vm().runStatistics;
        assertEquals(95_000, stats.elapsedMs.getLongValue());
        assertEquals(1, durations().size());
        assertNull("the service ended", AppHost.service());
        ScreenRecord screen = AppHost.screen();
        assertTrue(screen.texts.contains(app.getString(R.string.status_idle)));
        assertTrue(screen.texts.toString(), screen.texts.contains("Time: 1:35"));
        assertTrue(screen.texts.contains("Speaker 1"));
    }

    @Test
    public void notificationStopEndsTheServiceOnceTheScreenLetsGo() throws Exception {
        AppHost.launch();
        start();
        Notification notification = shadowOf(AppHost.service()).getLastForegroundNotification();
        // The foreground notification's first action is sent as the system would when it is
        // tapped.
        notification.actions[0].actionIntent.send();
        AppHost.settle();
        // The activity is paused and stopped before the service is checked: per the test's name,
        // the service only ends once the screen lets go of it.
        AppHost.controller.pause().stop();
        AppHost.settle();
        assertNull(AppHost.service());
        // Back on screen, the view model must report no capture and show Start again.
        AppHost.controller.restart().resume();
        AppHost.settle();
        assertFalse(vm().isCapturing());
        assertNotNull(AppHost.screen().control("start"));
    }

    @Test
    public void aReadThatKeepsFailingEndsTheSessionAsFailed() {
        // A one-element array so the anonymous source can count reads from inside its method.
        int[] reads = {0};
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
                reads[0]++;
                return -3; // ERROR_INVALID_OPERATION
            }
        });
        AppHost.launch();
        AppHost.press("start");
        AppHost.answer(true);
        AppHost.pass(1000);

        // Exactly 25 shows that reading stops after 25 failures in a row, although 1000 ms leave
        // time for more.
        assertEquals("gives up after 25 failed reads in a row", 25, reads[0]);
        assertEquals(CaptureStatus.FAILED, vm().status.getValue());
        assertFalse(vm().isCapturing());
        assertNull(AppHost.service());
        assertTrue(AppHost.screen().texts.contains(app.getString(R.string.status_failed)));
    }

    @Test
    public void aSpeakerSilentFor5MinutesWhileAnotherTalksIsFlagged() {
        AppHost.mic(join(speak(MAN, 3), pause(1), speak(WOMAN, 3), pause(1)));
        AppHost.launch();
        start();
        AppHost.play();
        // About four minutes pass with only the woman speaking afterwards, so the man (id 0) is
        // silent just under five minutes and must not yet be flagged.
        AppHost.pass(240_000);
        AppHost.mic(join(speak(WOMAN, 3), pause(1)));
        AppHost.play();
        assertEquals("4 minutes are not enough", Set.of(), vm().runStatistics.silentIds.getValue());
        // Another minute brings the man's silence past five minutes, so the next play must flag
        // him.
        AppHost.pass(60_000);
        AppHost.mic(join(speak(WOMAN, 3), pause(1)));
        AppHost.play();

        assertEquals(Set.of(0), vm().runStatistics.silentIds.getValue());
        assertTrue(AppHost.screen().texts.contains(app.getString(R.string.card_silent)));
    }

    @Test
    public void aRefusedPermissionStartsNothing() {
        AppHost.launch();
        AppHost.press("start");
        AppHost.answer(false);
        assertNull(AppHost.service());
        AppHost.press("enrol_0");
        AppHost.answer(false);
        assertNull(vm().enrolment.recording.getValue());
        assertFalse(vm().isCapturing());
        assertNotNull(AppHost.screen().control("start"));
    }

    @Test
    public void namesThatMatchNoModeFallBackToTheDefaults() {
        // Stored names no mode knows; the screen must still mark Voices as chosen and Start must
        // send VOICES and NORMAL.
        app.getSharedPreferences("laberampel_settings", 0).edit().putString("session_mode", "KARAOKE").putString("vad_mode", "LOUD").commit();
        AppHost.launch();
        assertTrue(AppHost.screen().texts.contains("✓ Voices"));
        start();
        assertEquals("VOICES", AppHost.started.getStringExtra("com.example.laberampel.extra.SESSION_MODE"));
        assertEquals("NORMAL", AppHost.started.getStringExtra("com.example.laberampel.extra.VAD_MODE"));
        AppHost.press("stop");
        // The service itself, sent names it does not know, runs a voices session.
        app.startService(new Intent(app, AudioCaptureService.class).putExtra("com.example.laberampel.extra.SESSION_MODE", "KARAOKE")
                .putExtra("com.example.laberampel.extra.VAD_MODE", "LOUD"));
        // Lets the service handle the start intent before its fields are read.
        AppHost.settle();
        assertEquals(unnamed.SessionMode.VOICES, AppHost.service().sessionMode);
        // A voices session has a speaker assigner to split the audio by speaker.
        assertNotNull(AppHost.service().speakerAssigner);
    }
}
