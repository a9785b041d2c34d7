// Stand-in for the suspend function SuspendingLoadContinuation is the state machine of. The project does not
// hold its body and nothing in the app calls it, so it refuses to run rather than pretend a result.
package unnamed;

import kotlin.coroutines.Continuation;

public final class SharedFunctions {
    private SharedFunctions() {
    }

    public static Object runSuspending(Object receiver, long value, Continuation continuation) {
        throw new UnsupportedOperationException("runSuspending has no body in this build");
    }
}
