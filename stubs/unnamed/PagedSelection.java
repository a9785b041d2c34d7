// Stand-in for a Jetpack Compose selection over a list of items: the selected index (-1 for none) and the key of an
// item; pageItems gives the selected item's entries.
package unnamed;

import java.util.Collections;
import java.util.List;

public class PagedSelection {
    public int selectedIndex = -1;
    public List items;

    public Object keyAt(List items, int index) {
        return items.get(index);
    }

    // The entries the selection adds for key (the selected item at index): that item (its key) alone.
    public static List pageItems(PagedSelection selection, Integer key, int index, Object itemKey) {
        return Collections.singletonList(itemKey);
    }
}
