/*
 * Draws the for-the-room screen as composable content. invoke opens a column, writes the title
 * from resources in the theme's large title style, then two body paragraphs in the default style,
 * and closes the column before returning Unit.
 */
package unnamed;

import android.app.Activity;

import com.example.laberampel.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The for-the-room screen: a notice to show the people in the room that the device listens. */
public final class ForTheRoomContent implements Function2 {
    public final Activity activity;
    public final byte variant;

    public ForTheRoomContent(Activity activity, byte variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ScreenComposablesKt.startColumn(Modifier.EMPTY, composer);
        // The title style comes from the Typography provided to the composition, so it follows the
        // theme in use.
        ScreenComposablesKt.text(ComposeResources.string(R.string.room_title, composer), ((Typography) composer.consume(Typography.localTypography)).titleLarge, composer);
        ScreenComposablesKt.text(ComposeResources.string(R.string.room_text, composer), TextStyle.DEFAULT, composer);
        ScreenComposablesKt.text(ComposeResources.string(R.string.room_privacy, composer), TextStyle.DEFAULT, composer);
        // Closes the column opened at the top of invoke; start and end calls must pair up, or the
        // groups after this one would be misplaced.
        composer.end(true);
        return Unit.INSTANCE;
    }
}
