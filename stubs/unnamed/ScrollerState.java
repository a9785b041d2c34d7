// Stand-in for Jetpack Compose's TextFieldScrollerPosition: a text field's scroll axis and offset.
package unnamed;

public final class ScrollerState {
    public final ScrollOrientation orientation;
    public float offset;

    public ScrollerState(ScrollOrientation orientation, float offset) {
        this.orientation = orientation;
        this.offset = offset;
    }
}
