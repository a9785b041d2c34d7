// Stand-in for Jetpack Compose's selectable: one piece of selectable text, known by its id.
package unnamed;

public final class SelectableItem {
    public static final SaverSpec SAVER = new SaverSpec(item -> ((SelectableItem) item).id,
            id -> new SelectableItem((Long) id));

    public final long id;

    public SelectableItem(long id) {
        this.id = id;
    }
}
