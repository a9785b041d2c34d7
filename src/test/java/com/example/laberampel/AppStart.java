package com.example.laberampel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import unnamed.ContentHost;
import unnamed.ScreenRecord;

/**
 * The start (not part of the test run): opens the app with the microphone fed from -Dwav=FILE (16 kHz mono),
 * prints the main screen, then presses each control of -Dpress=A,B,... (label, description or test tag),
 * answering permission requests as a user who allows them and letting the recording play, printing the screen after each,
 * the screen of an activity of the app that a press opened, the action and data of an outside one, and the last toast shown.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        AppHost.install();
        String wav = System.getProperty("wav", "");
        if (!wav.isEmpty()) {
            AppHost.micWav(new File(wav));
        }
        AppHost.launch();
        print("main screen", AppHost.screen());
        for (String name : System.getProperty("press", "").split(",")) {
            if (name.isBlank()) {
                continue;
            }
            int toasts = ShadowToast.shownToastCount();
            AppHost.press(name.trim());
            while (AppHost.pendingRequest() != null) {
                AppHost.answer(true);
            }
            AppHost.play();
            print("after pressing " + name.trim(), AppHost.screen());
            if (ShadowToast.shownToastCount() > toasts) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            // What the press opened: one of the app's activities is built as the system would; the presses go on on the main screen.
            for (Intent intent; (intent = shadowOf(AppHost.activity()).getNextStartedActivity()) != null; ) {
                if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
                    continue; // the permission dialog, answered above
                }
                if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(AppHost.activity().getPackageName())) {
                    Class<? extends Activity> opened = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                    print(opened.getSimpleName() + ", opened by " + name.trim(), ContentHost.screen(Robolectric.buildActivity(opened, intent).setup().get()));
                } else {
                    System.out.println("opens outside the app: " + intent.getAction() + " " + intent.getDataString());
                }
            }
        }
    }

    private static void print(String title, ScreenRecord screen) {
        StringBuilder out = new StringBuilder("== " + title + "\n");
        for (String text : screen.texts) {
            out.append("  ").append(text).append('\n');
        }
        out.append("controls:\n");
        for (ScreenRecord.Control control : screen.controls) {
            out.append("  [").append(control.label).append(']');
            if (!control.description.isEmpty()) {
                out.append(" (").append(control.description).append(')');
            }
            if (control.testTag != null) {
                out.append(" #").append(control.testTag);
            }
            out.append('\n');
        }
        System.out.print(out);
    }
}
