// Stand-in for the owner of the suspend function RtSuspendContinuation is the state machine of: execute is that
// function in its compiled form (argument, continuation; returns the result or COROUTINE_SUSPENDED).
package unnamed;

import kotlin.coroutines.Continuation;

public interface RuntimeTask {
    Object execute(Object input, Continuation continuation);
}
