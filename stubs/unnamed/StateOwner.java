// Stand-in for androidx.savedstate's SavedStateRegistryOwner: something with a lifecycle whose state can be saved.
package unnamed;

import androidx.lifecycle.Lifecycle;

public interface StateOwner {
    Lifecycle getLifecycle();
}
