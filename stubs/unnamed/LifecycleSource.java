// Stand-in for androidx.lifecycle's LifecycleOwner: something whose lifecycle events observers can follow.
package unnamed;

public interface LifecycleSource {
    void addObserver(LifecycleEventListener listener);

    void removeObserver(LifecycleEventListener listener);
}
