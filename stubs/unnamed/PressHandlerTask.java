// Stand-in for a Compose gesture's suspend handler lambda of (event, position): runs the handler l with the event j and the packed position k.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function3;

public final class PressHandlerTask extends SuspendBlock {
    // l: the handler, a suspend function of (event, position); m and n: the values captured beside it.
    public final Object l;
    public final Object m;
    public final Object n;
    public Object j;
    public long k;
    private boolean started;

    public PressHandlerTask(Object l, Object m, Object n, Continuation completion) {
        super(3, completion);
        this.l = l;
        this.m = m;
        this.n = n;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new PressHandlerTask(l, m, n, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (started) {
            return Unit.INSTANCE;
        }
        started = true;
        Object outcome = ((Function3) l).invoke(j, new PointerOffset(k), this);
        return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : Unit.INSTANCE;
    }
}
