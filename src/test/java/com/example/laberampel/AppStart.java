package com.example.laberampel;

import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.ScreenRecord;

/**
 * The start (not part of the test run): opens the app with the microphone fed from -Dwav=FILE (16 kHz mono),
 * prints the main screen, then presses each control of -Dpress=A,B,... (label, description or test tag),
 * answering permission requests as a user who allows them and letting the recording play, printing the screen after each.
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
            AppHost.press(name.trim());
            while (AppHost.pendingRequest() != null) {
                AppHost.answer(true);
            }
            AppHost.play();
            print("after pressing " + name.trim(), AppHost.screen());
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
