// Stand-in for the Jetpack Compose compiled restart block of TopBarComponents.topBar: re-runs it with the same arguments.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TopBarRestart implements Function2 {
    private final Function2 title;
    private final Modifier modifier;
    private final Function2 navigationIcon;
    private final Function2 actions;
    private final float height;
    private final WindowInsets insets;
    private final TopBarColors colors;
    private final int changed;
    private final int defaults;

    public TopBarRestart(Function2 title, Modifier modifier, Function2 navigationIcon, Function2 actions, float height,
            WindowInsets insets, TopBarColors colors, int changed, int defaults) {
        this.title = title;
        this.modifier = modifier;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.height = height;
        this.insets = insets;
        this.colors = colors;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        TopBarComponents.topBar(title, modifier, navigationIcon, actions, height, insets, colors, (Composer) composer,
                Composer.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
