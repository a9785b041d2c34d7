// Stand-in for the state SuspendingLoadContinuation keeps across a suspension; nothing is called on it.
package unnamed;

public interface FlowState {
}
