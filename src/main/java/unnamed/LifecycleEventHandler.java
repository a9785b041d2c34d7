package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Turns lifecycle events into scheduler control. ON_START reopens the gate and unpauses the frame
 * scheduler, ON_STOP pauses it, and ON_DESTROY cancels it. Built with a target and a kind, it is
 * instead one of the activity's own observers (see onActivityEvent).
 */
public final class LifecycleEventHandler implements LifecycleEventObserver {
    public final CoroutineScope scope;
    public final PausableClock clock;
    public final FrameScheduler scheduler;
    public final Ref.ObjectRef durationScale;
    public final byte kind;
    public final Object target;

    public LifecycleEventHandler(CoroutineScope scope, PausableClock clock, FrameScheduler scheduler, Ref.ObjectRef durationScale) {
        this.scope = scope;
        this.clock = clock;
        this.scheduler = scheduler;
        this.durationScale = durationScale;
        this.kind = 0;
        this.target = null;
    }

    public LifecycleEventHandler(Object target, byte kind) {
        this.scope = null;
        this.clock = null;
        this.scheduler = null;
        this.durationScale = null;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (this.target != null) {
            onActivityEvent(source, event);
            return;
        }
        CancellableContinuation pending = null;
        switch (event) {
            case ON_CREATE:
                // Starts the shared suspend block on each ON_CREATE. It receives the duration scale,
                // the scheduler, the source and this handler.
                CoroutineBuilders.launch(this.scope, null, new SharedSuspendBlock(this.durationScale, this.scheduler, source, this, null, (byte) 6), 1);
                break;
            case ON_START:
                PausableClock clock = this.clock;
                if (clock != null) {
                    ResumeGate gate = clock.gate;
                    synchronized (gate.lock) {
                        boolean isOpen;
                        synchronized (gate.lock) {
                            isOpen = gate.open;
                        }
                        if (!isOpen) {
                            // Open the gate: swap the waiter lists and resume everyone that was waiting
                            ArrayList waiting = gate.awaiters;
                            // The two waiter lists are used in turn. Waiters that arrive during
                            // resumption go into the other list, not the one being iterated.
                            gate.awaiters = gate.spareAwaiters;
                            gate.spareAwaiters = waiting;
                            gate.open = true;
                            int count = waiting.size();
                            for (int i = 0; i < count; i++) {
                                ((Continuation) waiting.get(i)).resumeWith(Unit.INSTANCE);
                            }
                            // Emptied only after every waiter is resumed, so it can serve as the
                            // spare list next time.
                            waiting.clear();
                        }
                    }
                }
                FrameScheduler scheduler = this.scheduler;
                synchronized (scheduler.stateLock) {
                    if (scheduler.paused) {
                        scheduler.paused = false;
                        // The continuation is taken under stateLock but resumed after the lock is
                        // released, so resumed code never runs while holding it.
                        pending = scheduler.takeFrameContinuation();
                    }
                }
                if (pending != null) {
                    pending.resumeWith(Unit.INSTANCE);
                    break;
                }
                break;
            case ON_RESUME:
            case ON_PAUSE:
            case ON_ANY:
                break;
            case ON_STOP:
                FrameScheduler stoppedScheduler = this.scheduler;
                synchronized (stoppedScheduler.stateLock) {
                    // Only sets the flag. A waiting frame continuation stays parked until ON_START
                    // takes and resumes it.
                    stoppedScheduler.paused = true;
                }
                break;
            case ON_DESTROY:
                this.scheduler.cancel();
                break;
            default:
                KotlinThrows.noWhenBranchMatched();
                break;
        }
    }

    /**
     * kind sets the expected target type: 0 and 1 expect a BaseActivity, and anything else expects a StartedHolder. A
     * target of another type throws ClassCastException.
     */
    private void onActivityEvent(LifecycleOwner source, Lifecycle.Event event) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                Activity activity = (BaseActivity) target;
                if (event == Lifecycle.Event.ON_STOP) {
                    Window window = activity.getWindow();
                    // The window and the decor view may both be absent, since peekDecorView
                    // returns null before the decor exists. In that case nothing is cancelled.
                    if (window != null) {
                        View decorView = window.peekDecorView();
                        if (decorView != null) {
                            decorView.cancelPendingInputEvents();
                        }
                    }
                }
                return;
            }

            case 1: {
                BaseActivity activity = (BaseActivity) target;
                if (event == Lifecycle.Event.ON_DESTROY) {
                    activity.contextHolder.context = null;
                    // Stored entries survive configuration changes and are released only on a real
                    // destroy.
                    if (!activity.isChangingConfigurations()) {
                        LinkedHashMap stored = activity.getViewModelStore().values;
                        // Values are iterated from the result taken before stored.clear(), and clear()
                        // runs on each one after the map is emptied.
                        Map snapshot = MapsKt.toMap(stored);
                        stored.clear();
                        for (ViewModel item : (Collection<ViewModel>) snapshot.values()) {
                            item.clear();
                        }
                    }

                    // The decor view callbacks are removed on every destroy, whether or not the
                    // configuration is changing.
                    ActivityRunnable callback = activity.drawCallback;
                    Activity host = callback.activity;
                    host.getWindow().getDecorView().removeCallbacks(callback);
                    host.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(callback);
                }

                return;
            }

            default: {
                StartedHolder holder = (StartedHolder) target;
                // started is true only between ON_START and ON_STOP, and other events leave it
                // unchanged.
                if (event == Lifecycle.Event.ON_START) {
                    holder.started = true;
                } else if (event == Lifecycle.Event.ON_STOP) {
                    holder.started = false;
                }
                return;
            }
        }
    }
}
