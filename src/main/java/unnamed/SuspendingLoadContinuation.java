/*
 * Resumption object for SharedFunctions.runSuspending: on resume it records the result, sets the
 * sign bit of label and calls runSuspending again with null, 0L and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendingLoadContinuation extends ContinuationImpl {
    public SuspendingLoadContinuation(Continuation completion) {
        super(completion);
    }

    public Object result;

    public int label;

    public FlowCollector collector;

    public FlowState flowState;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SharedFunctions.runSuspending(null, 0L, this);
    }
}
