// Stand-in for the Jetpack Compose compiled restart block of TopBarComponents.topBarWithActions: re-runs it with the same arguments.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TopBarLayoutRestart implements Function2 {
    private final Modifier modifier;
    private final Function0 scrolledOffset;
    private final long navigationIconColor;
    private final long titleColor;
    private final long secondaryColor;
    private final long actionIconColor;
    private final Function2 title;
    private final TextStyle titleStyle;
    private final TextStyle secondaryStyle;
    private final Function0 titleAlpha;
    private final Function2 navigationIcon;
    private final Function2 actions;
    private final float height;
    private final int changed;

    public TopBarLayoutRestart(Modifier modifier, Function0 scrolledOffset, long navigationIconColor, long titleColor,
            long secondaryColor, long actionIconColor, Function2 title, TextStyle titleStyle, TextStyle secondaryStyle,
            Function0 titleAlpha, Function2 navigationIcon, Function2 actions, float height, int changed) {
        this.modifier = modifier;
        this.scrolledOffset = scrolledOffset;
        this.navigationIconColor = navigationIconColor;
        this.titleColor = titleColor;
        this.secondaryColor = secondaryColor;
        this.actionIconColor = actionIconColor;
        this.title = title;
        this.titleStyle = titleStyle;
        this.secondaryStyle = secondaryStyle;
        this.titleAlpha = titleAlpha;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.height = height;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        TopBarComponents.topBarWithActions(modifier, scrolledOffset, navigationIconColor, titleColor, secondaryColor,
                actionIconColor, title, titleStyle, secondaryStyle, titleAlpha, navigationIcon, actions, height,
                (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
