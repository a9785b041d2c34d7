// Stand-in for androidx.lifecycle's SavedStateHandlesVM: kept in an activity's view-model store, it holds the value
// holders of that store's view models by key, so that they outlive recreation.
package unnamed;

import java.util.LinkedHashMap;

public final class DefaultComponent extends ViewModel {
    public final LinkedHashMap<String, ValueHolder> holders = new LinkedHashMap<>();
}
