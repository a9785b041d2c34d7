// Stand-in for Jetpack Compose's LazyItemScope: the receiver of a lazy list item's content.
package unnamed;

public final class ItemScope {
    public static final ItemScope INSTANCE = new ItemScope();

    private ItemScope() {
    }
}
