// Stand-in for androidx.lifecycle's SavedStateHandle: a view model's saved values by key, restored from a bundle
// and written to one when the activity's state is saved.
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

import kotlin.Pair;

public final class ValueHolder implements StateProvider {
    private final LinkedHashMap<String, Object> values = new LinkedHashMap<>();

    // The values saved in the bundle, or none without one.
    public ValueHolder(Bundle saved) {
        if (saved != null) {
            for (String key : saved.keySet()) {
                values.put(key, saved.get(key));
            }
        }
    }

    public Object get(String key) {
        return values.get(key);
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }

    @Override
    public Bundle saveState() {
        return Bundles.bundleOf(values.entrySet().stream().map(e -> new Pair(e.getKey(), e.getValue())).toArray(Pair[]::new));
    }
}
