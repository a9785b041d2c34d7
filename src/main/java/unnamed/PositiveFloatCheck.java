package unnamed;

/**
 * Suspend block that returns whether its float argument is strictly greater than zero. NaN, 0.0
 * and -0.0 all give false.
 */
public final class PositiveFloatCheck extends SuspendBlock implements BinaryCall {
    public float value;

    public PositiveFloatCheck(int arity, ContinuationRef continuation) {
        super(arity, continuation);
    }

    @Override
    public final ContinuationRef create(ContinuationRef continuation, Object obj) {
        PositiveFloatCheck positiveFloatCheck = new PositiveFloatCheck(2, continuation);
        positiveFloatCheck.value = ((Number) obj).floatValue();
        return positiveFloatCheck;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoreUtils.checkResult(obj);
        return Boolean.valueOf(this.value > 0.0f);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float floatValue = ((Number) obj).floatValue();
        // Each call builds a new instance, so the stored value is never shared between calls.
        return ((PositiveFloatCheck) create((ContinuationRef) obj2, Float.valueOf(floatValue))).invokeSuspend(UnitResult.INSTANCE);
    }
}
