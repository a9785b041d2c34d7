// Stand-in for androidx.lifecycle's LifecycleRegistry: the lifecycle state an owner is in.
package unnamed;

public final class LifecycleRegistry {
    public LifecycleStage currentState = LifecycleStage.INITIALIZED;
}
