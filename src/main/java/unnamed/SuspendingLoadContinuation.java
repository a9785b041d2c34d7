package unnamed;

public final class SuspendingLoadContinuation extends ContinuationFrame {
    public SuspendingLoadContinuation(Resumable completion) {
        super(completion);
    }

    public Object result;

    public int label;

    public ValueCollector collector;

    public FlowState flowState;

    @Override
    public final Object continueWith(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resumed. runSuspending is then re-entered with
        // it.
        this.label |= Integer.MIN_VALUE;
        return SharedFunctions.runSuspending(null, 0L, this);
    }
}
