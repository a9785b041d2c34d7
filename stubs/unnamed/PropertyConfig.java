// Stand-in for Jetpack Compose's SemanticsConfiguration: holds the semantics properties set on it.
package unnamed;

import java.util.LinkedHashMap;

public final class PropertyConfig implements PropertyReceiver {
    public final LinkedHashMap<PropertyKey, Object> props = new LinkedHashMap<>();

    @Override
    public void set(PropertyKey key, Object value) {
        props.put(key, value);
    }
}
