package unnamed;

public final class SnapshotConsumer extends FunctionReferenceBase implements Func1 {

    @Override
    public final Object invoke(Object obj) {
        ConsumedItem snapshot = (ConsumedItem) obj;
        ((ValueSink) this.receiver).accept(snapshot);
        return UnitValue.INSTANCE;
    }

    public SnapshotConsumer(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
