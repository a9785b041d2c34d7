// Stand-in for androidx.lifecycle's LifecycleEventObserver: told of each lifecycle event of the source it observes.
package unnamed;

public interface LifecycleEventListener {
    void onLifecycleEvent(LifecycleSource source, LifecycleEvent event);
}
