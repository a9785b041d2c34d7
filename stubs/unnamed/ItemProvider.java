// Stand-in for a Jetpack Compose item provider: the items for a key (all of them for null), and whether it has any
// extra items to show.
package unnamed;

import java.util.List;

public interface ItemProvider {
    List rangeOf(Integer key);

    boolean hasExtraItems();
}
