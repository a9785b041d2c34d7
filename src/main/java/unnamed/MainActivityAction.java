/*
 * Packs MainActivity's actions as no-argument Kotlin functions, with the variant byte choosing
 * which one runs. Each call acts on the activity the object was built with. Most variants start
 * another screen. Variant 0 returns a factory instead of acting.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.example.laberampel.ForTheRoomActivity;
import com.example.laberampel.MainActivity;
import com.example.laberampel.OpenSourceLicensesActivity;
import com.example.laberampel.RationaleActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// MainActivity's actions: 0 the view-model factory, 1 stop and show results, 2 rationale, 3 licences, 4 for the room, 5 app settings.
public final class MainActivityAction implements Function0 {
    public final MainActivity activity;
    public final byte variant;

    public MainActivityAction(MainActivity activity, byte variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        MainActivity activity = this.activity;
        switch (this.variant) {
            case 0:
                // Returns a ComponentFactory lambda that builds MainViewModel from the application
                // and a value holder made from the creation extras. modelClass is not consulted,
                // so this factory only ever makes that class.
                return (ComponentFactory) (modelClass, extras) -> new MainViewModel(activity.getApplication(), extras.createValueHolder());
            case 1:
                // The capture is stopped before showResults is set, so the results are shown for a
                // finished session.
                activity.stopAudioCapture();
                activity.getViewModel().showResults.setValue(Boolean.TRUE);
                break;
            case 2:
                activity.startActivity(new Intent(activity, RationaleActivity.class));
                break;
            case 3:
                activity.startActivity(new Intent(activity, OpenSourceLicensesActivity.class));
                break;
            case 4:
                activity.startActivity(new Intent(activity, ForTheRoomActivity.class));
                break;
            // Any variant from 5 up lands here.
            default:
                // Opens this app's own details page in system settings. It goes through
                // settingsLauncher, an activity-result launcher, so a result is delivered when the
                // user comes back.
                activity.settingsLauncher.launch(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null)));
                break;
        }
        return Unit.INSTANCE;
    }
}
