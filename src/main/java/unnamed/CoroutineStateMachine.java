package unnamed;

public final class CoroutineStateMachine extends ContinuationBase {
    public SessionRunner runner;
    public RunInput input;
    public RunSession session;
    public RunLock lock;
    public Object result;
    public int label;
    public final SessionRunner owner;

    public CoroutineStateMachine(SessionRunner owner, ContinuationRef continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption before control goes back
        // to runStep.
        this.label |= Integer.MIN_VALUE;
        SessionRunner.runStep(this.owner, null, this);
        return SuspendMarker.COROUTINE_SUSPENDED;
    }
}
