// Stand-in for the Jetpack Compose suspend lambda (tag 1) a toolbar requester launches: asks its target to update.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class ToolbarUpdateTask extends SuspendBlock implements Function2 {
    public final ToolbarRequesterNode requester;
    public final ToolbarTarget target;
    public final byte tag;
    private int label;

    public ToolbarUpdateTask(ToolbarRequesterNode requester, ToolbarTarget target, Continuation completion, byte tag) {
        super(2, completion);
        this.requester = requester;
        this.target = target;
        this.tag = tag;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ToolbarUpdateTask(requester, target, completion, tag);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            if (target.update(requester, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ToolbarUpdateTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }
}
