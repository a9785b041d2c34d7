// Stand-in for Jetpack Compose's Transition.Segment: the state a transition runs from and to.
package unnamed;

public final class StateTransition {
    public final Object initialState;
    public final Object targetState;

    public StateTransition(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }

    public boolean isTransitioning(Object from, Object to) {
        return from.equals(initialState) && to.equals(targetState);
    }
}
