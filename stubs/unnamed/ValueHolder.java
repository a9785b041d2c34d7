// Stand-in for androidx.lifecycle's SavedStateHandle: a view model's saved values by key.
package unnamed;

import java.util.LinkedHashMap;

public final class ValueHolder {
    private final LinkedHashMap<String, Object> values = new LinkedHashMap<>();

    public Object get(String key) {
        return values.get(key);
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }
}
