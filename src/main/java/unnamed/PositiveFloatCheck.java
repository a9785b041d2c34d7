/*
 * Suspending predicate that tells whether a float is above zero. invoke unboxes the argument,
 * builds a fresh instance holding it through create, and runs invokeSuspend at once. The call
 * therefore never suspends and returns a Boolean directly.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PositiveFloatCheck extends SuspendBlock implements Function2 {
    public float value;

    public PositiveFloatCheck(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        PositiveFloatCheck check = new PositiveFloatCheck(2, continuation);
        check.value = ((Number) value).floatValue();
        return check;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The comparison is strict, so 0, -0 and NaN all give false.
        return Boolean.valueOf(this.value > 0.0f);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        float floatValue = ((Number) value).floatValue();
        return ((PositiveFloatCheck) create((Continuation) continuation, Float.valueOf(floatValue))).invokeSuspend(Unit.INSTANCE);
    }
}
