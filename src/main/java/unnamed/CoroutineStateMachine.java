/*
 * Holds the resumption state of a suspending SessionRunner operation. When the awaited work
 * completes, invokeSuspend stores the result and calls back into SessionRunner.runStep, passing
 * itself as the continuation. The runner, input, session, lock and label fields are never read in
 * this class; they are left for runStep, which receives this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class CoroutineStateMachine extends ContinuationImpl {
    public SessionRunner runner;
    public RunInput input;
    public RunSession session;
    public Mutex lock;
    public Object result;
    public int label;
    public final SessionRunner owner;

    public CoroutineStateMachine(SessionRunner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on top of whatever step number label already holds, so runStep gets
        // both the step and a mark that this is a resumption.
        this.label |= Integer.MIN_VALUE;
        SessionRunner.runStep(this.owner, null, this);
        // Whatever runStep returns is ignored here; the caller is always told that the coroutine
        // is suspended.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
