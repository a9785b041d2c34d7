package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.example.laberampel.MainActivity;

// MainActivity's binding to AudioCaptureService: a connection hands the service to the view model.
public final class CaptureServiceConnection implements ServiceConnection {
    public final MainActivity activity;

    public CaptureServiceConnection(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        this.activity.serviceBound = true;
        this.activity.getViewModel().attachService(((ServiceBinder) binder).service);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // The binding stays registered and comes back with the service, so serviceBound stays.
        MainViewModel viewModel = this.activity.getViewModel();
        viewModel.detachService();
        viewModel.service = null;
        viewModel.running.setValue(Boolean.FALSE);
    }
}
