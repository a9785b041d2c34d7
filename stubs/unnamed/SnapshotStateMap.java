// Stand-in for Jetpack Compose's SnapshotStateMap (mutableStateMapOf): a map whose changes the next composition shows.
package unnamed;

import java.util.LinkedHashMap;

public final class SnapshotStateMap extends LinkedHashMap<Object, Object> {
}
