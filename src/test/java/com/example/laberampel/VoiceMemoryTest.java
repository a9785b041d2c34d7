/*
 * Tests how voices known before a session shape it. Enrolment records a speaker into
 * SeedEmbeddings, and remembering a speaker saves a SpeakerProfile through TaggedHolder into an
 * encrypted file in the no-backup directory; both are passed to the service, so the known voice
 * takes speaker 0 even when another voice is heard first. The session helper feeds audio, presses
 * Start, answers the permission request only if one is pending, plays the audio, stops and returns
 * the talk times by speaker id.
 */
package com.example.laberampel;

import static com.example.laberampel.Voices.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import android.os.SystemClock;
import unnamed.MainViewModel;
import unnamed.SeedEmbeddings;
import unnamed.SpeakerProfile;
import unnamed.TaggedHolder;

/** Voices the app knows before a session: enrolled seeds and remembered speakers. */
@RunWith(RobolectricTestRunner.class)
public class VoiceMemoryTest {
    private Application app;

    @Before
    public void setUp() {
        app = AppHost.install();
    }

    private static MainViewModel vm() {
        return AppHost.activity().getViewModel();
    }

    private static Map<Integer, Long> session(short[] audio) {
        AppHost.mic(audio);
        AppHost.press("start");
        // Only the first Start asks; once granted, later sessions in the same test start with no
        // request pending.
        if (AppHost.pendingRequest() != null) {
            AppHost.answer(true);
        }
        AppHost.play();
        AppHost.press("stop");
        return (Map<Integer, Long>) vm().runStatistics.durations.getValue();
    }

    @Test
    public void anEnrolledVoiceIsTheSeededSpeakerOfTheNextSession() {
        AppHost.mic(join(speak(WOMAN, 2), pause(0.5), speak(WOMAN, 2), pause(1)));
        AppHost.launch();
        AppHost.press("enrol_0");
        AppHost.answer(true);
        // While recording, recording holds the index being enrolled; it returns to null once the
        // audio has played out.
        assertEquals(0, vm().enrolment.recording.getValue());
        AppHost.play();
        assertNull("recording ended", vm().enrolment.recording.getValue());
        float[] seed = SeedEmbeddings.byIndex.get(0);
        assertNotNull("3 s of speech give a seed", seed);

        // Heard first, the man would be speaker 0 in a session without seeds.
        Map<Integer, Long> talk = session(join(speak(MAN, 3), pause(1), speak(WOMAN, 6), pause(1)));
        // The seed reaches the service as a float-array extra, compared here with zero tolerance.
        assertArrayEquals(seed, AppHost.started.getFloatArrayExtra("com.example.laberampel.extra.ENROLMENT_SEEDS"), 0f);
        assertEquals(talk.toString(), 2, talk.size());
        // The woman takes id 0 through her seed, so id 0 has 6 s against the man's 3 s.
        assertEquals("the seeded woman talked 6 s, the man 3 s: " + talk, 2.0, (double) talk.get(0) / talk.get(1), 0.4);
    }

    @Test
    public void aRememberedSpeakerIsStoredEncryptedAndSeedsTheNextSession() throws Exception {
        AppHost.launch();
        session(join(speak(MAN, 3), pause(1), speak(WOMAN, 3), pause(1)));
        AppHost.press("page_settings");
        AppHost.press("rename_1");
        // Speaker 1 (the woman) is renamed before being remembered, so the stored profile carries
        // the new name.
        AppHost.screen().type("renameField", "Oma");
        AppHost.press("renameSave");
        AppHost.press("remember_1");
        AppHost.press("rememberConfirm");

        List<SpeakerProfile> profiles = new TaggedHolder(app).loadProfiles();
        assertEquals(1, profiles.size());
        assertEquals("Oma", profiles.get(0).name);
        File store = new File(app.getNoBackupFilesDir(), "speaker_profiles.gcm");
        // ISO-8859-1 maps every byte to one character, so the name would show up as a substring if
        // it were written as plain text.
        assertFalse("encrypted", new String(Files.readAllBytes(store.toPath()), StandardCharsets.ISO_8859_1).contains("Oma"));
        assertTrue(AppHost.screen().texts.contains("Oma"));

        AppHost.press("page_session");
        AppHost.pass(60_000);
        Map<Integer, Long> talk = session(join(speak(MAN, 3), pause(1), speak(WOMAN, 6), pause(1)));
        long stoppedAt = SystemClock.uptimeMillis(); // the host set the clock so that both show the date
        assertEquals("Oma seeded speaker 0 and talked 6 s, the man 3 s: " + talk, 2.0, (double) talk.get(0) / talk.get(1), 0.4);
        assertTrue(AppHost.screen().texts.contains("Oma"));
        // Both sides use the uptime clock, and the profile's last-seen time must equal the moment
        // Stop ended the service.
        assertEquals("last seen when the service ended", stoppedAt, ((SpeakerProfile) new TaggedHolder(app).loadProfiles().get(0)).lastSeenAtMs);
    }

    @Test
    public void forgettingOneRemovesExactlyItWipingEmptiesTheStoreAndANinthIsRefused() {
        AppHost.launch();
        session(join(speak(MAN, 3), pause(1), speak(WOMAN, 3), pause(1)));
        AppHost.press("page_settings");
        // Both speakers of the session are remembered, each confirmed in its own dialog.
        for (String tag : new String[]{"remember_0", "remember_1"}) {
            AppHost.press(tag);
            AppHost.press("rememberConfirm");
        }
        TaggedHolder store = new TaggedHolder(app);
        List<SpeakerProfile> both = store.loadProfiles();
        assertEquals(2, both.size());
        AppHost.press("remember_1"); // a remembered speaker's button offers to forget it
        AppHost.press("forgetConfirm");
        List<SpeakerProfile> kept = store.loadProfiles();
        assertEquals(1, kept.size());
        // Forgetting speaker 1 must leave exactly the first profile, matched by id.
        assertEquals(both.get(0).id, kept.get(0).id);

        AppHost.press("page_session");
        AppHost.mic(join(speak(WOMAN, 2), pause(1)));
        AppHost.press("start");
        // 200 ms give the service time to start and load its seeds before its map is read.
        AppHost.pass(200);
        assertEquals("only the kept profile seeds the session", Map.of(0, kept.get(0).id), AppHost.service().speakerProfileIds);
        AppHost.play();
        AppHost.press("stop");

        AppHost.press("page_settings");
        AppHost.press("forgetAll");
        // The confirming button is found by its label text rather than a tag.
        AppHost.press(app.getString(R.string.button_forget_all));
        assertTrue(store.loadProfiles().isEmpty());
        // Wiping must delete the file, not just leave an empty list in it.
        assertFalse(new File(app.getNoBackupFilesDir(), "speaker_profiles.gcm").exists());

        List<SpeakerProfile> eight = new java.util.ArrayList<>();
        for (int i = 0; i < 8; i++) {
            // Eight profiles sharing the kept embedding fill the store, so remembering one more
            // must show the limit dialog and leave the count at 8.
            eight.add(new SpeakerProfile("p" + i, "P" + i, kept.get(0).embedding, 1, 1, null, "eres2net-voxceleb-16k-v1"));
        }
        store.saveProfiles(eight);
        AppHost.press("remember_1"); // the woman of the last session: slot 0 was held for the man's profile
        AppHost.press("rememberConfirm");
        assertTrue(AppHost.screen().texts.contains(app.getString(R.string.dialog_limit_text)));
        assertEquals(8, store.loadProfiles().size());
    }

    @Test
    public void seedsOfTheWrongLengthAreRefused() {
        // The service drops seeds whose flat array does not split into the dimension given.
        app.startService(new Intent(app, AudioCaptureService.class).putExtra("com.example.laberampel.extra.ENROLMENT_SEEDS", new float[100])
                .putExtra("com.example.laberampel.extra.ENROLMENT_DIM", 88));
        // 100 floats do not split into 88-dim seeds (100 is not a multiple of 88), so none are
        // seeded.
        AppHost.settle();
        assertEquals(0, AppHost.service().seededCount);
        app.stopService(new Intent(app, AudioCaptureService.class));
        AppHost.settle();

        // The app refuses to send seeds of different lengths.
        SeedEmbeddings.byIndex.put(0, new float[88]);
        // Slot 0 has 88 dims and slot 1 has 40, so they cannot be sent as one flat array.
        SeedEmbeddings.byIndex.put(1, new float[40]);
        // Granting up front lets Start skip the request and go straight to sending seeds, where
        // the exception is thrown through the press.
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO", "android.permission.POST_NOTIFICATIONS");
        AppHost.launch();
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> AppHost.press("start"));
        // The message names the offending index and both lengths.
        assertEquals("seed 1 has 40 dims, expected 88", e.getMessage());
        assertNull(AppHost.service());
    }
}
