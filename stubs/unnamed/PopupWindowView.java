// Stand-in for Jetpack Compose's PopupLayout: a popup's parameters, content and whether it shows; no window is added.
package unnamed;

import android.view.View;
import java.util.UUID;
import kotlin.jvm.functions.Function0;

public final class PopupWindowView {
    public Function0 onDismissRequest;
    public PopupSettings properties;
    public String testTag;
    public final View composeView;
    public final ScaleProvider density;
    public PopupPositioner positionProvider;
    public final UUID popupId;
    public final boolean secure;
    public LayoutDirection layoutDirection;
    public ParentContext parent;
    public ComposableBlock content;
    public Object parentCoordinates;
    public boolean showing;

    public PopupWindowView(Function0 onDismissRequest, PopupSettings properties, String testTag, View composeView,
            ScaleProvider density, PopupPositioner positionProvider, UUID popupId, boolean secure) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.testTag = testTag;
        this.composeView = composeView;
        this.density = density;
        this.positionProvider = positionProvider;
        this.popupId = popupId;
        this.secure = secure;
    }

    /**
     * Only stores both values; Compose's PopupLayout also creates its composition from them once
     * attached to a window.
     */
    public void setContent(ParentContext parent, ComposableBlock content) {
        this.parent = parent;
        this.content = content;
    }

    /**
     * Only stores the values; Compose's PopupLayout also applies the properties to its window and
     * the direction to its view.
     */
    public void updateParameters(Function0 onDismissRequest, PopupSettings properties, String testTag, LayoutDirection layoutDirection) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.testTag = testTag;
        this.layoutDirection = layoutDirection;
    }
}
