// Stand-in for Jetpack Compose Material's SingleRowTopAppBarOverrideScope: the resolved arguments of a top bar, handed to its renderer.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class TopBarParams {
    public final Modifier modifier;
    public final Function2 title;
    public final TextStyle titleStyle;
    public final TextStyle secondaryStyle;
    public final Function2 navigationIcon;
    public final Function2 actions;
    public final float height;
    public final WindowInsets insets;
    public final TopBarColors colors;

    public TopBarParams(Modifier modifier, Function2 title, TextStyle titleStyle, TextStyle secondaryStyle, Function2 navigationIcon,
            Function2 actions, float height, WindowInsets insets, TopBarColors colors) {
        this.modifier = modifier;
        this.title = title;
        this.titleStyle = titleStyle;
        this.secondaryStyle = secondaryStyle;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.height = height;
        this.insets = insets;
        this.colors = colors;
    }
}
