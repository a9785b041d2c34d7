/*
 * Composable lambda that holds a text field's modifier, layout state, style, interaction source,
 * keyboard options, line height, font scale and inner content. On each call it either renders them
 * through ContentRenderer.render or skips its group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent implements Function2 {
    public final Modifier modifier;
    public final TextFieldLayoutState layoutState;
    public final MutableState textStyle;
    public final InteractionSource interactionSource;
    public final KeyboardSpec keyboardOptions;
    public final long lineHeight;
    public final float fontScale;
    public final ComposableBlock content;

    public TextFieldContent(Modifier modifier,
            TextFieldLayoutState layoutState,
            MutableState textStyle,
            InteractionSource interactionSource,
            KeyboardSpec keyboardOptions,
            long lineHeight,
            float fontScale,
            ComposableBlock content) {
        this.modifier = modifier;
        this.layoutState = layoutState;
        this.textStyle = textStyle;
        this.interactionSource = interactionSource;
        this.keyboardOptions = keyboardOptions;
        this.lineHeight = lineHeight;
        this.fontScale = fontScale;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer)composerArg;
        int flags = ((Number)changed).intValue();
        // Bit 0 of the incoming flags is passed through unchanged. (flags & 3) == 2, meaning bit 1
        // set and bit 0 clear, is the only case reported as having no changes. Example: flags 2
        // gives hasChanges false, while 0, 1 and 3 give true.
        int forceBit = flags & 1;
        boolean hasChanges = (flags & 3) != 2;
        if (composer.shouldCompose(forceBit, hasChanges)) {
            ContentRenderer.render(
                    this.modifier,
                    this.layoutState,
                    this.textStyle,
                    this.interactionSource,
                    this.keyboardOptions,
                    this.lineHeight,
                    this.fontScale,
                    this.content,
                    composer,
                    0x180
            );
        } else {
            // Skipping leaves the output of the earlier composition in place.
            composer.skipToGroupEnd();
        }

        // Always returns the shared Unit instance.
        return Unit.INSTANCE;
    }
}
