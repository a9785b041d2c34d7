// Stand-in for androidx.savedstate's Recreator provider: registers itself with the registry and saves the names of
// the classes to create again after recreation.
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class RecreationRegistry implements StateProvider {
    public static final String KEY = "unnamed.RecreationRegistry";
    public final LinkedHashSet<String> classNames = new LinkedHashSet<>();

    public RecreationRegistry(TaggedHolder registry) {
        registry.registerProvider(KEY, this);
    }

    @Override
    public Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("classes", new ArrayList<>(classNames));
        return bundle;
    }
}
