// Stand-in for a Jetpack Compose counting map (TaggedHolder tag 29): a map from key to count.
package unnamed;

import java.util.LinkedHashMap;

public final class CounterMap extends LinkedHashMap {
    public final byte tag;

    public CounterMap(byte tag) {
        this.tag = tag;
    }
}
