// Stand-in for Jetpack Compose's CompositionLocalMap: the locals provided where a node is composed.
package unnamed;

import java.util.Map;

public final class CompositionLocalMap {
    public static final CompositionLocalMap EMPTY = new CompositionLocalMap(Map.of());

    public final Map<CompositionLocal, Object> values;

    public CompositionLocalMap(Map<CompositionLocal, Object> values) {
        this.values = values;
    }
}
