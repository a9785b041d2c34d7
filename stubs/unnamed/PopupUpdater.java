// Stand-in for Popup's SideEffect block: hands the current parameters to the popup.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PopupUpdater implements Function0 {
    private final PopupWindowView popup;
    private final Function0 onDismissRequest;
    private final PopupSettings properties;
    private final String testTag;
    private final LayoutDirection layoutDirection;

    public PopupUpdater(PopupWindowView popup, Function0 onDismissRequest, PopupSettings properties, String testTag,
            LayoutDirection layoutDirection) {
        this.popup = popup;
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.testTag = testTag;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public Object invoke() {
        popup.updateParameters(onDismissRequest, properties, testTag, layoutDirection);
        return Unit.INSTANCE;
    }
}
