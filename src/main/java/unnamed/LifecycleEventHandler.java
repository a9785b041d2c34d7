package unnamed;

import java.util.ArrayList;

/**
 * Turns lifecycle events into scheduler control. ON_START reopens the gate and unpauses the frame
 * scheduler, ON_STOP pauses it, and ON_DESTROY cancels it.
 */
public final class LifecycleEventHandler implements LifecycleEventListener {
    public final io owner;
    public final PausableClock pendingQueue;
    public final FrameScheduler viewModel;
    public final SharedReference dispatcher;

    public LifecycleEventHandler(io owner, PausableClock pendingQueue, FrameScheduler viewModel, SharedReference dispatcher) {
        this.owner = owner;
        this.pendingQueue = pendingQueue;
        this.viewModel = viewModel;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onLifecycleEvent(LifecycleSource source, LifecycleEvent event) {
        PendingResume pending = null;
        switch (event) {
            case ON_CREATE:
                // Starts the shared suspend block on each ON_CREATE. It receives the dispatcher,
                // the scheduler, the source and this handler.
                CoreUtils.launch(this.owner, null, new SharedSuspendBlock(this.dispatcher, this.viewModel, source, this, null, (byte) 6), 1);
                break;
            case ON_START:
                PausableClock clock = this.pendingQueue;
                if (clock != null) {
                    ResumeGate gate = (ResumeGate) clock.gate;
                    synchronized (gate.lock) {
                        boolean isOpen;
                        synchronized (gate.lock) {
                            isOpen = gate.open;
                        }
                        if (!isOpen) {
                            // Open the gate: swap the waiter lists and resume everyone that was waiting
                            ArrayList waiting = (ArrayList) gate.awaiters;
                            // The two waiter lists are used in turn. Waiters that arrive during
                            // resumption go into the other list, not the one being iterated.
                            gate.awaiters = (ArrayList) gate.spareAwaiters;
                            gate.spareAwaiters = waiting;
                            gate.open = true;
                            int count = waiting.size();
                            for (int i = 0; i < count; i++) {
                                ((Resumable) waiting.get(i)).resume(UnitValue.INSTANCE);
                            }
                            // Emptied only after every waiter is resumed, so it can serve as the
                            // spare list next time.
                            waiting.clear();
                        }
                    }
                }
                FrameScheduler scheduler = this.viewModel;
                synchronized (scheduler.stateLock) {
                    if (scheduler.paused) {
                        scheduler.paused = false;
                        // The continuation is taken under stateLock but resumed after the lock is
                        // released, so resumed code never runs while holding it.
                        pending = scheduler.takeFrameContinuation();
                    }
                }
                if (pending != null) {
                    ((ResumableTask) pending).resume(UnitValue.INSTANCE);
                    break;
                }
                break;
            case ON_RESUME:
            case ON_PAUSE:
            case ON_ANY:
                break;
            case ON_STOP:
                FrameScheduler stoppedScheduler = this.viewModel;
                synchronized (stoppedScheduler.stateLock) {
                    // Only sets the flag. A waiting frame continuation stays parked until ON_START
                    // takes and resumes it.
                    stoppedScheduler.paused = true;
                }
                break;
            case ON_DESTROY:
                this.viewModel.cancel();
                break;
            default:
                BranchErrors.noMatch();
                break;
        }
    }
}
