package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;

import com.example.laberampel.MainActivity;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Variant 0: permission results start the pending enrolment or the capture once all are granted; 1: back from settings, check again.
public final class LauncherCallback implements Function1 {
    public final MainActivity activity;
    public final byte variant;

    public LauncherCallback(MainActivity activity, byte variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object result) {
        MainActivity activity = this.activity;
        if (this.variant == 0) {
            Map granted = (Map) result;
            // A request made for an enrolment answers for it alone, granted or not.
            Integer emoji = activity.pendingEnrolment;
            activity.pendingEnrolment = null;
            // A dismissed request reports nothing, which does not count as granted.
            if (!granted.isEmpty() && !granted.containsValue(Boolean.FALSE)) {
                if (emoji != null) {
                    activity.startEnrolment(emoji.intValue());
                } else {
                    activity.startAudioCapture();
                }
            }
        } else if (PermissionHelper.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissionsThenStart();
        }
        return Unit.INSTANCE;
    }
}
