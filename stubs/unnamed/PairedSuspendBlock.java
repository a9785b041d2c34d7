// Stand-in for the library's paired sync jobs that EnrolmentRecorder's other variant launches (nothing in the app runs that variant): variant 1 copies each value of the source into the target, variant 2 each value of the target back into the source.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PairedSuspendBlock extends SuspendBlock implements Function2 {
    public final MutableStateFlow source;
    public final MutableStateFlow target;
    public final byte variant;
    private boolean started;

    public PairedSuspendBlock(MutableStateFlow source, MutableStateFlow target, Continuation completion, byte variant) {
        super(2, completion);
        this.source = source;
        this.target = target;
        this.variant = variant;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new PairedSuspendBlock(source, target, completion, variant);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PairedSuspendBlock) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (started) {
            return Unit.INSTANCE;
        }
        started = true;
        MutableStateFlow from = variant == 1 ? source : target;
        MutableStateFlow to = variant == 1 ? target : source;
        return from.collect((FlowCollector) (value, continuation) -> {
            to.setValue(value);
            return Unit.INSTANCE;
        }, this);
    }
}
