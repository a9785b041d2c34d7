// Stand-in for kotlinx.coroutines' distinct-until-changed collector (tag 2): hands a value on to the downstream
// collector unless areEquivalent says it equals the last one handed on (kept in last).
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;

public final class ForwardingCollector implements FlowCollector {
    public final Ref.ObjectRef last;
    public final FlowCollector downstream;
    public final Function2 areEquivalent;
    public final byte tag;
    private boolean emitted;

    public ForwardingCollector(Ref.ObjectRef last, FlowCollector downstream, Function2 areEquivalent, byte tag) {
        this.last = last;
        this.downstream = downstream;
        this.areEquivalent = areEquivalent;
        this.tag = tag;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        if (emitted && (Boolean) areEquivalent.invoke(last.element, value)) {
            return Unit.INSTANCE;
        }
        emitted = true;
        last.element = value;
        return downstream.emit(value, continuation);
    }
}
