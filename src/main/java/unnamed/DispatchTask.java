/*
 * A delayed event-loop task whose run passes its stored dispatcher to the callback; delta goes to
 * DelayedTask's constructor.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.EventLoopImplBase;

public final class DispatchTask extends EventLoopImplBase.DelayedTask {
    public final CoroutineDispatcher key;
    public final DispatchCallback callback;

    public DispatchTask(CoroutineDispatcher key, long delta, DispatchCallback callback) {
        super(delta);
        this.key = key;
        this.callback = callback;
    }

    public void run() {
        callback.dispatch(this.key);
    }

    public String toString() {
        // Appends the callback's text to the base task's text.
        return super.toString() + this.callback;
    }
}
