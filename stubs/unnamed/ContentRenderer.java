// Stand-in for Jetpack Compose's text-field decoration: lays its inner content out around the text field; nothing is laid out here, so it runs the content.
package unnamed;

public final class ContentRenderer {
    private ContentRenderer() {
    }

    public static void render(Modifier modifier, TextFieldLayoutState state, MutableState textStyle,
            InteractionSource interactionSource, KeyboardSpec keyboardOptions, long lineHeight, float fontScale,
            ComposableBlock content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
