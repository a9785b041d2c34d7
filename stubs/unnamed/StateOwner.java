// Stand-in for androidx.savedstate's SavedStateRegistryOwner: something with a lifecycle whose state can be saved.
package unnamed;

public interface StateOwner {
    LifecycleRegistry lifecycle();
}
