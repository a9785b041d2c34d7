// Stand-in for Popup's DisposableEffect keyed on the position provider: the popup takes the provider.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KeyedEffect implements Function1 {
    private final PopupWindowView popup;
    private final PopupPositioner positionProvider;

    public KeyedEffect(PopupWindowView popup, PopupPositioner positionProvider, byte kind) {
        this.popup = popup;
        this.positionProvider = positionProvider;
    }

    @Override
    public Object invoke(Object scope) {
        popup.positionProvider = positionProvider;
        return ((Effects.Scope) scope).onDispose(() -> Unit.INSTANCE);
    }
}
