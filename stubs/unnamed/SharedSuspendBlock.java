// Stand-in for the block Jetpack Compose's window recomposer runs from ON_CREATE: it runs until the recomposer is cancelled, then stops observing the lifecycle.
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class SharedSuspendBlock extends SuspendBlock implements Function2 {
    private final Ref.ObjectRef durationScale;
    private final FrameScheduler scheduler;
    private final LifecycleOwner source;
    private final LifecycleEventHandler observer;
    private final byte kind;
    private int label;

    public SharedSuspendBlock(Ref.ObjectRef durationScale, FrameScheduler scheduler, LifecycleOwner source,
            LifecycleEventHandler observer, Continuation completion, byte kind) {
        super(2, completion);
        this.durationScale = durationScale;
        this.scheduler = scheduler;
        this.source = source;
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SharedSuspendBlock(durationScale, scheduler, source, observer, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 0) {
            label = 1;
            // Compose runs the recomposer here and collects the animation scale into
            // durationScale; this stub only waits for scheduler.job and never reads durationScale.
            Object joined = scheduler.job.join(this);
            if (joined == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return joined;
            }
        }
        source.getLifecycle().removeObserver(observer);
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SharedSuspendBlock) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }
}
