// Stand-in for the Jetpack Compose compiled restart block of ComposeUtils.ShowPopupContent (Popup): re-runs it with the same arguments.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs ShowPopupContent with the captured arguments, forcing bit 1 into changed and passing
 * defaults through unchanged.
 */
public final class RestartLambda implements Function2 {
    private final PopupPositioner popupPositionProvider;
    private final Function0 onDismissRequest;
    private final PopupSettings properties;
    private final ComposableBlock content;
    private final int changed;
    private final int defaults;

    public RestartLambda(PopupPositioner popupPositionProvider, Function0 onDismissRequest, PopupSettings properties,
            ComposableBlock content, int changed, int defaults) {
        this.popupPositionProvider = popupPositionProvider;
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeUtils.ShowPopupContent(popupPositionProvider, onDismissRequest, properties, content, (Composer) composer,
                Composer.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
