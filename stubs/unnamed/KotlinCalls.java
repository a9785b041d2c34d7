// Stand-in for kotlin-stdlib and kotlinx.coroutines functions as the Java files call them, which Kotlin source cannot reach (internal functions, suspend functions called with an explicit continuation): each hands on to the real one.
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class KotlinCalls {
    private KotlinCalls() {
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static Object delay(long timeMillis, Continuation completion) {
        return DelayKt.delay(timeMillis, completion);
    }

    public static Object coroutineScope(Function2 block, Continuation completion) {
        return CoroutineScopeKt.coroutineScope(block, completion);
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation completion) {
        return BuildersKt.withContext(context, block, completion);
    }

    public static Object collect(Flow flow, FlowCollector collector, Continuation completion) {
        return flow.collect(collector, completion);
    }

    public static Object emitAll(FlowCollector collector, ReceiveChannel channel, Continuation completion) {
        return FlowKt.emitAll(collector, channel, completion);
    }

    public static Object hasNext(ChannelIterator iterator, Continuation completion) {
        return iterator.hasNext(completion);
    }

    public static CancellableContinuation cancellable(int resumeMode, Continuation delegate) {
        return new CancellableContinuationImpl(delegate, resumeMode);
    }

    public static void initCancellability(CancellableContinuation continuation) {
        ((CancellableContinuationImpl) continuation).initCancellability();
    }

    public static Object result(CancellableContinuation continuation) {
        return ((CancellableContinuationImpl) continuation).getResult();
    }
}
