// Stand-in for androidx.lifecycle's ViewModelStore: the view models of one activity, kept across recreation.
package unnamed;

import java.util.LinkedHashMap;

public final class ViewModelStore {
    public final LinkedHashMap<String, ViewModel> values = new LinkedHashMap<>();
}
