/*
 * Composable content that writes a single line of text in the default style. It can be passed
 * either as a two-argument lambda or as a three-argument lambda that also receives a scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Content that shows one text: a string resource, or a given string when stringId is 0. */
public final class LabelContent implements Function2, Function3 {
    public final int stringId;
    public final String text;

    public LabelContent(int stringId) {
        this.stringId = stringId;
        this.text = null;
    }

    public LabelContent(String text) {
        this.stringId = 0;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // A nonzero stringId wins. Android never issues resource id 0, so 0 marks the text
        // constructor.
        ScreenComposablesKt.text(stringId != 0 ? ComposeResources.string(stringId, composer) : text, TextStyle.DEFAULT, composer);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The scope argument is dropped, so content placed in a row or column slot renders the
        // same as plain content.
        return invoke(composer, changed);
    }
}
