/*
 * Two-argument callback that either renders the slot content from its stored filled flag, content,
 * modifier and colors, or skips the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentSlotLambda implements Function2 {
    public final boolean filled;
    public final ContentSpec content;
    public final Modifier modifier;
    public final ColorSet colors;

    public ContentSlotLambda(boolean filled, ContentSpec content, Modifier modifier, ColorSet colors) {
        this.filled = filled;
        this.content = content;
        this.modifier = modifier;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // shouldCompose gets the lowest bit of changed and whether the low two bits differ from 2;
        // when it returns false, skipToGroupEnd runs instead of rendering.
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            UiComponents.slotContent.render(this.filled, this.content, null, this.modifier, this.colors, 0.0f, 0.0f, composer, 100663296, 200);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
