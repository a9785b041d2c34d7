/*
 * Each invocation reads an HTML page from the activity's bundled assets and shows it as plain text
 * inside a column tagged with the page path. The HTML is converted in compact mode, and leading
 * and trailing whitespace is trimmed.
 */
package unnamed;

import android.app.Activity;
import android.text.Html;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The rationale screen: the bundled page that RationaleActivity chose, as text. */
public final class RationaleContent implements Function2 {
    public final String page;
    public final Activity activity;
    public final byte variant;

    public RationaleContent(String page, Activity activity, byte variant) {
        this.page = page;
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        String html;
        // try-with-resources closes the asset stream even when reading fails. A missing or
        // unreadable page throws IllegalStateException instead of showing an empty screen.
        try (InputStream stream = activity.getAssets().open(page)) {
            html = new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("Rationale page " + page + " missing", e);
        }
        ScreenComposablesKt.startColumn(Modifier.testTag(Modifier.EMPTY, page), composer);
        ScreenComposablesKt.text(Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT).toString().trim(), TextStyle.DEFAULT, composer);
        // Closes the column that startColumn opened, after the text has been emitted into it.
        composer.end(true);
        return Unit.INSTANCE;
    }
}
