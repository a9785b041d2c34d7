// Stand-in for Jetpack Compose's Selection.AnchorInfo: one end of a selection.
package unnamed;

public final class SelectionAnchor {
    public final AnchorDirection direction;
    public final int offset;
    public final long selectableId;

    public SelectionAnchor(AnchorDirection direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }
}
