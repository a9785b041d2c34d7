// Stand-in for Jetpack Compose's lazy list interval content: the composable content of its items, called with the item scope, the item's index, the composer and changed flags.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class IntervalContent {
    public final Function4 itemContent;

    public IntervalContent(Function4 itemContent) {
        this.itemContent = itemContent;
    }

    // Composes item index; sticky headers, keys and the layout scope take no part here
    public static void itemContent(IntervalContent content, int index, boolean stickyHeader, Function0 itemScope,
            KeyIndexMap keyIndexMap, LazyLayoutScope scope, Composer composer, int changed) {
        content.itemContent.invoke(itemScope.invoke(), index, composer, changed);
    }
}
