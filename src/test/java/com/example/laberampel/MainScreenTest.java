/*
 * Tests of the main screen, run under Robolectric through AppHost. Each test gets a fresh device
 * from install(), launches MainActivity, and presses controls by label or test tag. It then checks
 * the composed screen texts and tags, the view model's RunStatistics and profiles, the saved-state
 * bundle, the start intent's extras and the window brightness. The start() and finishedSession()
 * helpers set up a running or finished session. reopen() ends and relaunches the activity, so
 * stored settings can be checked.
 */
package com.example.laberampel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcel;
import android.view.MotionEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import unnamed.MainViewModel;
import unnamed.PathData;
import unnamed.PathNode.RelativeArcToNode;
import unnamed.RunStatistics;
import unnamed.ScreenRecord;
import unnamed.SessionMode;
import unnamed.TurnSnapshot;
import unnamed.ValueHolder;

/** The main screen: opening, a new session, settings, results after recreation and dimming, the rules of its settings, and its icons' path data. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Start-intent extras are read under this prefix plus a name, for example EXTRA +
     * "SESSION_MODE".
     */
    private static final String EXTRA = "com.example.laberampel.extra.";

    @Before
    public void device() {
        // This clears the key store, the microphone, the service and the clock, so no test sees an
        // earlier test's state.
        AppHost.install();
    }

    /**
     * Real wall-clock sleep, unlike AppHost.pass, which moves Robolectric's clock. It gives
     * background threads time to catch up. An interrupt fails the test.
     */
    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static MainViewModel viewModel() {
        // The view model of the current activity, read again after each recreate or relaunch.
        return AppHost.activity().getViewModel();
    }

    private static List<String> tags(ScreenRecord screen) {
        List<String> tags = new ArrayList<>();
        screen.controls.forEach(c -> tags.add(c.testTag));
        return tags;
    }

    /**
     * Presses Start and, if the app asks for permissions, allows them once. It returns
     * AppHost.started, the intent the service was first created with, so its extras show the
     * session settings.
     */
    private static Intent start() {
        AppHost.press("Start");
        if (AppHost.pendingRequest() != null) {
            AppHost.answer(true);
        }
        assertTrue(viewModel().isCapturing());
        return AppHost.started;
    }

    /** A voices session in which one voice talks, stopped from the screen. */
    private static List<String> finishedSession() {
        AppHost.launch();
        start();
        // Five seconds of one voice go to the microphone, and play() lets them run with half a
        // second more.
        AppHost.mic(Voices.speak(Voices.MAN, 5));
        AppHost.play();
        // The loop takes in the last frames after the reader: wait (up to 10 s) for the 5 s of talk.
        for (int i = 0; i < 100 && ((Long) viewModel().runStatistics.getDurations().getOrDefault(0, 0L)) < 5000; i++) {
            sleep(100);
            AppHost.settle();
        }
        List<String> texts = AppHost.press("Stop").texts;
        assertFalse(viewModel().isCapturing());
        // The results must list one speaker with one turn of 5 s, shown as "longest 0:05".
        assertTrue(texts.toString(), texts.containsAll(List.of("Results", "Speaker 1", "1 turn · longest 0:05")));
        return texts;
    }

    /** The app ended and opened again: a new activity and view model over the same stored settings. */
    private static ScreenRecord reopen() {
        // A full teardown rather than recreate(), so launch() builds a new activity and view
        // model. Only what the app stored in SharedPreferences carries over.
        AppHost.controller.pause().stop().destroy();
        AppHost.launch();
        return AppHost.screen();
    }

    private static float brightness() {
        return AppHost.activity().getWindow().getAttributes().screenBrightness;
    }

    @Test
    public void mainScreenShowsAndItsPageComesBackAfterRecreation() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof LaberampelApp);
        AppHost.launch();
        ScreenRecord screen = AppHost.screen();
        // Screen order matters. There are 26 texts but only 22 tags, because the title, the
        // status, the speaker count and the enrolment prompt are not controls.
        assertEquals(List.of("Laberampel", "Website", "Why Laberampel", "For the room", "Open-source licences", "App settings",
                "✓ Session", "Settings", "Not listening", "✓ Voices", "Adults and children", "Loudness only",
                "Expected speakers: 3", "Fewer", "More", "Start", "New session", "Teach a voice: pick an emoji and speak",
                "🦊", "🐻", "🐸", "🐱", "🦉", "🐳", "🐝", "🐢"), screen.texts);
        assertEquals(List.of("website", "rationale", "forTheRoom", "licenses", "appSettings", "page_session", "page_settings",
                "mode_VOICES", "mode_ADULTS_VS_CHILDREN", "mode_LEVEL_ONLY", "fewerSpeakers", "moreSpeakers", "start", "newSession",
                "enrol_0", "enrol_1", "enrol_2", "enrol_3", "enrol_4", "enrol_5", "enrol_6", "enrol_7"), tags(screen));

        assertTrue(AppHost.press("Settings").texts.containsAll(List.of("Session", "✓ Settings", "Voice detection")));
        MainActivity before = AppHost.activity();
        // recreate() builds a new activity but keeps the same view model, as assertSame checks.
        AppHost.controller.recreate();
        AppHost.settle();
        assertNotSame(before, AppHost.activity());
        assertSame(before.getViewModel(), viewModel());
        assertTrue(AppHost.screen().texts.containsAll(List.of("Session", "✓ Settings", "Voice detection")));
        // The restored page is shown once: the tabs switch freely afterwards.
        AppHost.press("Session");
        assertTrue(AppHost.screen().texts.containsAll(List.of("✓ Session", "Not listening")));
    }

    @Test
    public void newSessionClearsTheResults() {
        List<String> shown = finishedSession();
        List<String> texts = AppHost.press("New session").texts;
        // After New session the screen is what it was above the Results heading.
        assertEquals(shown.subList(0, shown.indexOf("Results")), texts);
        RunStatistics stats = viewModel().runStatistics;
        assertTrue(stats.getDurations().isEmpty() && stats.getTurns().isEmpty());
        assertEquals(0L, stats.elapsedMs.getLongValue());
        // A RunStatistics rebuilt from savedState shows the saved copy was cleared too: no mode,
        // durations, turns or elapsed time.
        RunStatistics saved = new RunStatistics(stats.savedState);
        assertNull(saved.lastRunMode.getValue());
        assertTrue(saved.getDurations().isEmpty() && saved.getTurns().isEmpty());
    }

    @Test
    public void resultsSurviveRecreation() {
        List<String> shown = finishedSession();
        RunStatistics stats = viewModel().runStatistics;
        AppHost.controller.recreate();
        AppHost.settle();
        // The rebuilt activity shows exactly the texts that were there before.
        assertEquals(shown, AppHost.screen().texts);
        RunStatistics saved = new RunStatistics(viewModel().runStatistics.savedState);
        assertEquals(SessionMode.VOICES, saved.lastRunMode.getValue());
        assertEquals(stats.getDurations(), saved.getDurations());
        assertEquals(stats.loudness.getValue(), saved.loudness.getValue());
        assertEquals(stats.elapsedMs.getLongValue(), saved.elapsedMs.getLongValue());
        TurnSnapshot turns = (TurnSnapshot) saved.getTurns().get(0);
        assertEquals(1, turns.count);
        assertEquals(((TurnSnapshot) stats.getTurns().get(0)).longest, turns.longest);

        // Android ended the process: a new activity from the saved (parcelled) bundle, over a fresh view-model store.
        AppHost.press("page_settings");
        // Links speaker slot 0 to a voice profile, so the profile links can be checked after the
        // process ends.
        AppHost.press("remember_0");
        AppHost.press("rememberConfirm");
        // A copy taken now, so later changes to the view model's map cannot change what is
        // compared.
        Map<Integer, String> links = new HashMap<>(viewModel().profiles.links);
        shown = AppHost.press("page_session").texts;
        Bundle bundle = new Bundle();
        // Writing the bundle to a Parcel and reading it back goes through the same serialization
        // Android uses when the process is killed.
        AppHost.controller.pause().stop().saveInstanceState(bundle).destroy();
        Parcel parcel = Parcel.obtain();
        bundle.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        AppHost.controller = Robolectric.buildActivity(MainActivity.class).setup(Bundle.CREATOR.createFromParcel(parcel));
        AppHost.settle();
        assertNotSame(stats, viewModel().runStatistics);
        assertEquals(shown, AppHost.screen().texts);
        // Only slot 0's link is expected to come back, with the same value as before.
        assertEquals(Map.of(0, links.get(0)), viewModel().profiles.links);
    }

    @Test
    public void settingsPersistAndSteerTheNextSession() {
        AppHost.launch();
        AppHost.press("Loudness only");
        AppHost.press("Settings");
        // Only the expected results are known: preset SIMILAR_VOICES with one thresholdUp gives
        // 0.55. Each loudness toggle flips its mode's default, so VOICES turns on and LEVEL_ONLY
        // turns off, while Adults and children stays on. Dimming is toggled from on to off.
        for (String control : new String[] {"vad_VERY_AGGRESSIVE", "preset_SIMILAR_VOICES", "thresholdUp", "lineUp", "lineUp", "chime",
                "loudness_VOICES", "loudness_LEVEL_ONLY", "tableView", "dimWhileRunning", "audioSource_1"}) {
            AppHost.press(control);
        }
        assertTrue(reopen().texts.contains("✓ Loudness only"));
        List<String> texts = AppHost.press("Settings").texts;
        assertTrue(texts.toString(), texts.containsAll(List.of("✓ Very aggressive", "✓ Similar voices", "Clustering threshold 0.55",
                "Too-loud line -12 dB", "Chime above the line: on", "Loudness on the cards (Voices): on",
                "Loudness on the cards (Adults and children): on", "Loudness on the cards (Loudness only): off",
                "Table view: on", "Dim the screen while listening: off", "✓ MIC")));

        AppHost.press("Session");
        ShadowLog.clear();
        Bundle extras = start().getExtras();
        // Dimming is off: three idle minutes leave the screen as it is.
        AppHost.pass(181_000);
        // A brightness of -1 means no override, so the window keeps the system brightness.
        assertEquals(-1f, brightness(), 0f);
        assertEquals("LEVEL_ONLY", extras.getString(EXTRA + "SESSION_MODE"));
        assertEquals("VERY_AGGRESSIVE", extras.getString(EXTRA + "VAD_MODE"));
        assertEquals(0.55f, extras.getFloat(EXTRA + "CLUSTERING_THRESHOLD"), 1e-6f);
        assertEquals(-12f, extras.getFloat(EXTRA + "TOO_LOUD_LINE_DB"), 0f);
        assertTrue(extras.getBoolean(EXTRA + "CHIME_ABOVE_LINE"));
        assertEquals(3, extras.getInt(EXTRA + "EXPECTED_SPEAKERS"));
        // audioSource_1 shows as "✓ MIC" and reaches the service as source 1, which it logs.
        assertTrue(ShadowLog.getLogsForTag("AudioCaptureService").stream().anyMatch(l -> l.msg.equals("capture source requested=1")));
        AppHost.press("Stop");
    }

    @Test
    public void screenDimsAfterThreeIdleMinutesOfASessionAndATouchRestoresIt() {
        AppHost.launch();
        start();
        // 179 s leaves the screen as it is and 181 s dims it to 0.05, so the dim comes at the
        // three-minute mark.
        AppHost.pass(179_000);
        assertEquals(-1f, brightness(), 0f);
        AppHost.pass(2_000);
        assertEquals(0.05f, brightness(), 0f);
        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
        AppHost.activity().dispatchTouchEvent(touch);
        assertEquals(-1f, brightness(), 0f);
        // The touch re-arms the timer.
        AppHost.pass(181_000);
        assertEquals(0.05f, brightness(), 0f);
        // The touch brings the brightness back before Stop. After Stop, another 181 s does not
        // dim, so dimming happens only during a session.
        AppHost.activity().dispatchTouchEvent(touch);
        AppHost.press("Stop");
        AppHost.pass(181_000);
        assertEquals(-1f, brightness(), 0f);
    }

    private static boolean chosen(String tag) {
        // A chosen option's label starts with "✓ ".
        return AppHost.screen().control(tag).label.startsWith("✓ ");
    }

    @Test
    public void presetAndThresholdFollowEachOtherWithinBounds() {
        AppHost.launch();
        AppHost.press("Settings");
        assertTrue(chosen("preset_NORMAL") && AppHost.screen().texts.contains("Clustering threshold 0.40"));
        AppHost.press("preset_SIMILAR_VOICES");
        assertTrue(chosen("preset_SIMILAR_VOICES") && AppHost.screen().texts.contains("Clustering threshold 0.50"));
        // Read in threes: two presses, then the preset that should now be chosen. From 0.50, two
        // thresholdDown presses reach 0.40 and choose NORMAL. Two more reach 0.30 and choose
        // DISTINCT_VOICES, so each step is 0.05.
        String[] steps = {"thresholdDown", "thresholdDown", "preset_NORMAL", "thresholdDown", "thresholdDown", "preset_DISTINCT_VOICES"};
        for (int i = 0; i < steps.length; i += 3) {
            AppHost.press(steps[i]);
            AppHost.press(steps[i + 1]);
            assertTrue(steps[i + 2], chosen(steps[i + 2]));
        }
        assertTrue(AppHost.screen().texts.contains("Clustering threshold 0.30"));
        // Six steps from 0.30 reach 0.00. The two extra presses check that the threshold stops at
        // zero.
        for (int i = 0; i < 8; i++) {
            AppHost.press("thresholdDown");
        }
        assertTrue(chosen("preset_DISTINCT_VOICES") && AppHost.screen().texts.contains("Clustering threshold 0.00"));
        // Twenty steps reach 1.00, and the two extra presses check the upper bound. At 1.00 the
        // preset is SIMILAR_VOICES.
        for (int i = 0; i < 22; i++) {
            AppHost.press("thresholdUp");
        }
        assertTrue(chosen("preset_SIMILAR_VOICES") && AppHost.screen().texts.contains("Clustering threshold 1.00"));

        AppHost.press("Session");
        // Three Fewer presses from 3 would reach 0, but the count stops at 1. Nine More presses
        // would reach 10, but it stops at 8.
        for (int i = 0; i < 3; i++) {
            AppHost.press("Fewer");
        }
        assertTrue(AppHost.screen().texts.contains("Expected speakers: 1"));
        for (int i = 0; i < 9; i++) {
            AppHost.press("More");
        }
        assertTrue(AppHost.screen().texts.contains("Expected speakers: 8"));
    }

    @Test
    public void unknownStoredValuesFallBack() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("laberampel_settings", 0);
        // "CROWD" is not a known preset, so only the stored 0.47 threshold decides which preset is
        // chosen.
        prefs.edit().putString("group_preset", "CROWD").putFloat("clustering_threshold", 0.47f).commit();
        AppHost.launch();
        AppHost.press("Settings");
        // An unknown preset is derived from the stored threshold; a stored one is taken as it is.
        assertTrue(chosen("preset_SIMILAR_VOICES") && AppHost.screen().texts.contains("Table view: off"));
        prefs.edit().putString("group_preset", "DISTINCT_VOICES").commit();
        reopen();
        AppHost.press("Settings");
        // A known preset is kept together with 0.47, and the threshold is not moved to the
        // preset's own value.
        assertTrue(chosen("preset_DISTINCT_VOICES") && AppHost.screen().texts.contains("Clustering threshold 0.47"));

        // A saved-state holder built by hand: an unknown mode name and a slots array with no
        // durations stored alongside it.
        ValueHolder saved = new ValueHolder(null);
        saved.put("lastRunMode", "KARAOKE");
        saved.put("lastKnownDurations.slots", new int[] {0});
        RunStatistics stats = new RunStatistics(saved);
        assertNull(stats.lastRunMode.getValue());
        assertTrue(stats.getDurations().isEmpty());
    }

    @Test
    public void arcFlagsWithoutSeparatorsAreReadForEveryArc() {
        // Path data of a vector icon: two arcs in one command, each with its two flags written as "01" and "10".
        List<?> nodes = PathData.parse(new PathData(new float[1]), "a2 2 0 01 10 10 2 2 0 10 20 20");
        // Each flag is read as one digit. "01" gives large-arc false and sweep true, and "10"
        // gives true and false. The numbers that follow are the end point: 10 10, then 20 20.
        assertEquals(List.of(new RelativeArcToNode(2, 2, 0, false, true, 10, 10), new RelativeArcToNode(2, 2, 0, true, false, 20, 20)), nodes);
    }
}
