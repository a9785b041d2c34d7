// Stand-in for a Compose gesture's suspend handler lambda of (event, position): runs the handler with the event and the packed position.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function3;

public final class PressHandlerTask extends SuspendBlock {
    // handler: a suspend function of (event, position); firstCaptured and secondCaptured: the values captured beside it.
    public final Object handler;
    public final Object firstCaptured;
    public final Object secondCaptured;
    public Object event;
    public long position;
    private boolean started;

    public PressHandlerTask(Object handler, Object firstCaptured, Object secondCaptured, Continuation completion) {
        super(3, completion);
        this.handler = handler;
        this.firstCaptured = firstCaptured;
        this.secondCaptured = secondCaptured;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new PressHandlerTask(handler, firstCaptured, secondCaptured, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (started) {
            return Unit.INSTANCE;
        }
        started = true;
        Object outcome = ((Function3) handler).invoke(event, new PointerOffset(position), this);
        return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : Unit.INSTANCE;
    }
}
