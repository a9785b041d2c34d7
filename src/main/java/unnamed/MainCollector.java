/*
 * A coroutine body that collects one of the view model's state flows for as long as its scope
 * lives. create makes a fresh instance for each start, and invoke runs that instance's
 * invokeSuspend. The first run subscribes and suspends inside collect. Variant 1 watches running,
 * and any other value watches status.
 */
package unnamed;

import com.example.laberampel.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

// Variant 1 re-arms the dim timer when a session starts or ends; 2 ends the session on FAILED, keeping that status shown.
public final class MainCollector extends SuspendBlock implements Function2 {
    public final MainActivity activity;
    public final byte variant;
    /**
     * Set on the first run, so a later resume of the same instance returns instead of subscribing
     * a second time.
     */
    private boolean started;

    public MainCollector(MainActivity activity, Continuation completion, byte variant) {
        super(2, completion);
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Each launch gets its own instance, with started false, bound to the given completion.
        return new MainCollector(this.activity, completion, this.variant);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MainCollector) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure carried by the resume before any other step runs.
        ResultKt.throwOnFailure(result);
        // Collecting a state flow never ends normally; a resume only brings a failure.
        if (this.started) {
            return Unit.INSTANCE;
        }
        this.started = true;
        MainActivity activity = this.activity;
        MainViewModel viewModel = activity.getViewModel();
        if (this.variant == 1) {
            // A state flow delivers its current value on subscribe, so the dim timer is also armed
            // once when collection starts. The value itself is never inspected.
            return viewModel.running.collect((FlowCollector) (value, continuation) -> {
                activity.scheduleScreenDim();
                return Unit.INSTANCE;
            }, this);
        }
        return viewModel.status.collect((FlowCollector) (value, continuation) -> {
            // A FAILED seen while no service is attached is ignored. Writing FAILED after the stop
            // puts it back if stopAudioCapture changed status. Setting a state flow to the value
            // it already holds emits nothing.
            if (value == CaptureStatus.FAILED && viewModel.service != null) {
                activity.stopAudioCapture();
                viewModel.status.setValue(CaptureStatus.FAILED);
            }
            return Unit.INSTANCE;
        }, this);
    }
}
