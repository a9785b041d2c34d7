// Stand-in for Jetpack Compose Material's default SingleRowTopAppBarOverride: lays out the top bar with TopBarComponents.topBarWithActions, unscrolled and fully opaque.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TopBarRenderer {
    private static final Function0 noScrollOffset = () -> 0.0f;
    private static final Function0 opaqueTitle = () -> 1.0f;

    public void render(TopBarParams params, Composer composer, int changed) {
        TopBarColors colors = params.colors;
        TopBarComponents.topBarWithActions(params.modifier, noScrollOffset, colors.navigationIconColor, colors.titleColor,
                colors.subtitleColor, colors.actionIconColor, params.title, params.titleStyle, params.secondaryStyle, opaqueTitle,
                params.navigationIcon, params.actions, params.height, composer, 0);
    }
}
