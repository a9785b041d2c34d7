// Stand-in for Popup's content block: runs the newest content held in the state.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {
    private final PopupWindowView popup;
    private final MutableState content;

    public ContentWrapper(PopupWindowView popup, MutableState content, byte kind) {
        this.popup = popup;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2) content.getValue()).invoke(composer, 0);
    }
}
