/*
 * Draws the open-source licences screen. invoke opens a column, shows the resource title and then
 * the notices text the object was built with as one block in the default style, and closes the
 * column before returning Unit.
 */
package unnamed;

import android.app.Activity;

import com.example.laberampel.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The open-source licences screen: the bundled notices. */
public final class LicensesContent implements Function2 {
    public final String text;
    public final Activity activity;
    public final byte variant;

    /**
     * Only text shapes what is drawn; invoke does not read activity or variant.
     */
    public LicensesContent(String text, Activity activity, byte variant) {
        this.text = text;
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ScreenComposablesKt.startColumn(Modifier.EMPTY, composer);
        ScreenComposablesKt.title(ComposeResources.string(R.string.licenses_title, composer), composer);
        ScreenComposablesKt.text(text, TextStyle.DEFAULT, composer);
        // Ends the column started above, keeping the composer's start and end calls paired.
        composer.end(true);
        return Unit.INSTANCE;
    }
}
