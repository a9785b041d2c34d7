// Stand-in for androidx.activity's ComponentActivity on top of android.app.Activity: lifecycle events for observers, activity-result launchers, a view-model store kept across recreation and cleared on a real destroy, a saved-state registry whose view-model values go into the activity's saved instance state, and a lifecycle-bound coroutine scope.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public class BaseActivity extends Activity implements LifecycleOwner, StateOwner {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private final ArrayList<ActivityLauncher> launchers = new ArrayList<>();
    private ViewModelStore viewModelStore;
    // The saved-state registry (SavedStateRegistry): restored in onCreate, written in onSaveInstanceState.
    public final TaggedHolder savedStateRegistry = new TaggedHolder(new SavedStateHolder(this));
    // The context is available from onCreate until the destroy observer clears it.
    public final ContextHolder contextHolder = new ContextHolder(null);
    public final ActivityRunnable drawCallback = new ActivityRunnable(this, (byte) 0);
    public final CoroutineScope lifecycleScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));

    public BaseActivity() {
        lifecycle.addObserver(new LifecycleEventHandler(this, (byte) 0));
        lifecycle.addObserver(new LifecycleEventHandler(this, (byte) 1));
        // The view models' saved values, each under its view model's key.
        savedStateRegistry.registerProvider(CreationParams.HOLDERS_KEY, () -> {
            Bundle bundle = new Bundle();
            savedValues().holders.forEach((key, holder) -> bundle.putBundle(key, holder.saveState()));
            return bundle;
        });
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return lifecycle;
    }

    public final ViewModelStore getViewModelStore() {
        if (viewModelStore == null) {
            // A recreated activity takes over the store its predecessor retained.
            Object retained = getLastNonConfigurationInstance();
            viewModelStore = retained instanceof ViewModelStore ? (ViewModelStore) retained : new ViewModelStore();
        }
        return viewModelStore;
    }

    // The view model (SavedStateHandlesVM) that keeps the view models' value holders across recreation.
    final DefaultComponent savedValues() {
        return (DefaultComponent) getViewModelStore().values.computeIfAbsent("androidx.lifecycle.internal.SavedStateHandlesVM", key -> new DefaultComponent());
    }

    @Override
    public final Object onRetainNonConfigurationInstance() {
        return viewModelStore;
    }

    public final ActivityLauncher registerForResult(ResultContract contract, Function1 callback) {
        // Request codes start at 1, one per registration in order.
        ActivityLauncher launcher = new ActivityLauncher(this, contract, callback, launchers.size() + 1);
        launchers.add(launcher);
        return launcher;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode >= 1 && requestCode <= launchers.size()) {
            ActivityLauncher launcher = launchers.get(requestCode - 1);
            launcher.callback.invoke(launcher.contract.parsePermissions(permissions, grantResults));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode >= 1 && requestCode <= launchers.size()) {
            launchers.get(requestCode - 1).callback.invoke(Integer.valueOf(resultCode));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        savedStateRegistry.performRestore(bundle);
        super.onCreate(bundle);
        contextHolder.context = this;
        getViewModelStore();
        getWindow().getDecorView().getViewTreeObserver().addOnDrawListener(drawCallback);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        savedStateRegistry.performSave(bundle);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onPause() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        CoroutineScopeKt.cancel(lifecycleScope, null);
        super.onDestroy();
    }
}
