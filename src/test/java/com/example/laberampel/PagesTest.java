/*
 * Robolectric tests that press the main screen's top-bar controls through AppHost and check which
 * activity each one starts and what that activity then shows. Before each test the host is
 * installed and the main activity launched. The default locale is captured when the test instance
 * is created and put back after each test, because the rationale test changes it JVM-wide. The
 * open helper takes the intent the press recorded, checks its target class, builds that activity
 * from the intent and returns its on-screen texts through ContentHost.
 */
package com.example.laberampel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import unnamed.ContentHost;

/** The pages the main screen's top bar opens: website, rationale, licences and for-the-room. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    /**
     * Read when JUnit creates the instance, before any test has changed the default, so
     * restoreLocale always has the starting locale.
     */
    private final Locale locale = Locale.getDefault();
    private MainActivity main;

    @Before
    public void openApp() {
        AppHost.install();
        main = AppHost.launch();
    }

    @After
    public void restoreLocale() {
        // Without this, a locale set in rationalePagePerLocale would carry over into later tests
        // in the same JVM.
        Locale.setDefault(locale);
    }

    /** Presses the top bar's control and opens the activity it starts, as the system would. */
    private List<String> open(String control, Class<? extends Activity> expected) {
        AppHost.press(control);
        // getNextStartedActivity hands back and removes the next recorded intent, so a second
        // press needs its own call; if nothing was started the next line fails with a null
        // pointer.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // setup drives the built activity through its lifecycle until visible, so its views exist
        // when ContentHost reads their texts.
        return ContentHost.screen(Robolectric.buildActivity(expected, intent).setup().get()).texts;
    }

    @Test
    public void websiteOpensHomepageElseToast() {
        AppHost.press("Website");
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://app-homepage.example/", intent.getDataString());
        assertTrue(intent.hasCategory(Intent.CATEGORY_BROWSABLE));

        // With activity checking on, Robolectric starts only intents that resolve; nothing handles
        // the homepage URL here, so the second press must fall back to the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        AppHost.press("website");
        // Null shows that no intent at all was recorded for the failed press.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        assertEquals("No app can open the website", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rationalePagePerLocale() {
        Locale.setDefault(Locale.GERMANY);
        // Both Germany and Austria get the German page, while UK, France and Dutch all fall back
        // to the English one.
        assertTrue(open("rationale", RationaleActivity.class).get(0).startsWith("Warum Laberampel\n"));
        Locale.setDefault(new Locale("de", "AT"));
        assertTrue(open("rationale", RationaleActivity.class).get(0).startsWith("Warum Laberampel\n"));
        for (Locale other : new Locale[] {Locale.UK, Locale.FRANCE, new Locale("nl")}) {
            Locale.setDefault(other);
            assertTrue(open("rationale", RationaleActivity.class).get(0).startsWith("Why Laberampel\n"));
        }
    }

    @Test
    public void licencesShowBundledNotices() throws Exception {
        String notices;
        // Reads the same asset the activity displays, so the comparison follows whatever text that
        // file holds.
        try (InputStream in = main.getAssets().open("open_source_notices.txt")) {
            notices = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // The screen must hold exactly two texts, in this order: the title and the whole notices
        // file.
        assertEquals(List.of("Open-source licences", notices), open("Open-source licences", OpenSourceLicensesActivity.class));
    }

    @Test
    public void forTheRoomShowsItsNotice() {
        assertEquals(List.of("This device is listening", "Laberampel shows who talks how much, so that everyone gets a turn.",
                "Nothing is recorded or sent anywhere: only talk times stay on this device."), open("forTheRoom", ForTheRoomActivity.class));
    }
}
