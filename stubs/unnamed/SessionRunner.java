// Stand-in for the owner of the suspend function CoroutineStateMachine is the state machine of: runStep is that
// function in its compiled form (input, continuation; returns the result or COROUTINE_SUSPENDED).
package unnamed;

import kotlin.coroutines.Continuation;

public interface SessionRunner {
    Object runStep(RunInput input, Continuation continuation);

    static Object runStep(SessionRunner runner, RunInput input, Continuation continuation) {
        return runner.runStep(input, continuation);
    }
}
