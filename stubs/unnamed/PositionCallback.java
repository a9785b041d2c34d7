// Stand-in for Popup's onGloballyPositioned callback: the popup keeps its parent's coordinates.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PositionCallback implements Function1 {
    private final PopupWindowView popup;

    public PositionCallback(PopupWindowView popup, byte kind) {
        this.popup = popup;
    }

    @Override
    public Object invoke(Object coordinates) {
        popup.parentCoordinates = coordinates;
        return Unit.INSTANCE;
    }
}
