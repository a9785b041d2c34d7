// Stand-in for Jetpack Compose's Recomposer as its window lifecycle observer drives it: paused frames, the work waiting for them, cancel.
package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

public final class FrameScheduler {
    public final Object stateLock = new Object();
    public boolean paused;
    // The recompose work waiting for frames to go on (nothing recomposes here, so none waits unless a caller sets it)
    public CancellableContinuation waiting;
    public final CompletableJob job = JobKt.Job(null);

    // Callers hold stateLock.
    public CancellableContinuation takeFrameContinuation() {
        CancellableContinuation continuation = waiting;
        waiting = null;
        return continuation;
    }

    public void cancel() {
        job.cancel(null);
    }
}
