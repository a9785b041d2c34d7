/*
 * Resumption object for RuntimeTask.execute: on resume it stores the result, sets the sign bit of
 * label and calls execute again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RtSuspendContinuation extends ContinuationImpl {
    public final RuntimeTask owner;
    public Object value;
    public int label;

    public RtSuspendContinuation(RuntimeTask owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
