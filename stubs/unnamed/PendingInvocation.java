// Stand-in for Jetpack Compose's FrameAwaiter: the block to run with a frame's time and the continuation waiting for its result.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class PendingInvocation {
    public Function1 callback;
    public Continuation sink;

    public PendingInvocation(Function1 callback, Continuation sink) {
        this.callback = callback;
        this.sink = sink;
    }
}
