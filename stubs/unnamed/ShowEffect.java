// Stand-in for Popup's DisposableEffect block: shows the popup with its parameters until disposed.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShowEffect implements Function1 {
    private final PopupWindowView popup;
    private final Function0 onDismissRequest;
    private final PopupSettings properties;
    private final String testTag;
    private final LayoutDirection layoutDirection;

    public ShowEffect(PopupWindowView popup, Function0 onDismissRequest, PopupSettings properties, String testTag,
            LayoutDirection layoutDirection, byte kind) {
        this.popup = popup;
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.testTag = testTag;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public Object invoke(Object scope) {
        // Compose shows the popup window here and dismisses it on dispose; this stub only toggles
        // showing.
        popup.showing = true;
        popup.updateParameters(onDismissRequest, properties, testTag, layoutDirection);
        return ((Effects.Scope) scope).onDispose(() -> {
            popup.showing = false;
            return Unit.INSTANCE;
        });
    }
}
