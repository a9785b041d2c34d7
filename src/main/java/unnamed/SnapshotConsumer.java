/*
 * Function reference that casts its argument to ConsumedItem, hands it to the bound receiver's
 * accept method as a ValueSink, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SnapshotConsumer extends FunctionReferenceImpl implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        ConsumedItem snapshot = (ConsumedItem) obj;
        ((ValueSink) this.receiver).accept(snapshot);
        return Unit.INSTANCE;
    }

    public SnapshotConsumer(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
