// Stand-in for the Jetpack Compose compiled restart block of TopBarComponents.renderTopBar: re-runs it with the same arguments.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs renderTopBar with the arguments captured at construction; bit 1 is forced into the first
 * changed mask, and the second invoke argument is ignored.
 */
public final class RenderTopBarRestart implements Function2 {
    private final Modifier modifier;
    private final Function2 title;
    private final TextStyle titleStyle;
    private final TextStyle secondaryStyle;
    private final Function2 navigationIcon;
    private final Function2 actions;
    private final float height;
    private final WindowInsets insets;
    private final TopBarColors colors;
    private final int changed;
    private final int changed1;

    public RenderTopBarRestart(Modifier modifier, Function2 title, TextStyle titleStyle, TextStyle secondaryStyle,
            Function2 navigationIcon, Function2 actions, float height, WindowInsets insets, TopBarColors colors, int changed,
            int changed1) {
        this.modifier = modifier;
        this.title = title;
        this.titleStyle = titleStyle;
        this.secondaryStyle = secondaryStyle;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.height = height;
        this.insets = insets;
        this.colors = colors;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        TopBarComponents.renderTopBar(modifier, title, titleStyle, secondaryStyle, navigationIcon, actions, height, insets, colors,
                (Composer) composer, Composer.updateChangedFlags(changed | 1), Composer.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }
}
