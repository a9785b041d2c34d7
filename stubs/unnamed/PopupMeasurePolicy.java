// Stand-in for Popup's measure policy for its anchor (nothing is measured here).
package unnamed;

public final class PopupMeasurePolicy extends MeasurePolicy {
    public final PopupWindowView popup;
    public final LayoutDirection layoutDirection;

    public PopupMeasurePolicy(PopupWindowView popup, LayoutDirection layoutDirection) {
        this.popup = popup;
        this.layoutDirection = layoutDirection;
    }
}
