// Stand-in for Jetpack Compose Material's Text and ProvideContentColorTextStyle: a text is a node whose string goes into the ScreenRecord.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class TextComposables {
    public static final CompositionLocal localTextStyle = new CompositionLocal(() -> TextStyle.DEFAULT, (byte) 1);

    private TextComposables() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // Unlike Material's Text, which draws styled text, this stub ignores all but text and
        // modifier and only records a node and the string.
        composer.createNode(UiNode.factory);
        Updater.set(NodeSetter.setModifier, composer, modifier != null ? modifier : Modifier.EMPTY);
        composer.record.texts.add(text);
        composer.end(true);
    }

    /** Runs content with LocalContentColor and LocalTextStyle set. */
    public static void provideColorAndStyle(long color, TextStyle style, Function2 content, Composer composer, int changed) {
        CompositionLocal.provide(localTextStyle.provides(style),
                (c, ch) -> {
                    CompositionLocal.provide(CompositionLocal.localContentColor.provides(new ColorValue(color)), content, (Composer) c, 0);
                    return kotlin.Unit.INSTANCE;
                }, composer, 0);
    }
}
