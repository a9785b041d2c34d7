// Stand-in for Jetpack Compose's ComponentActivity.setContent: composes the content for the activity, with LocalContext and LocalView provided, into a ScreenRecord; show() composes anew to show changed state.
package unnamed;

import android.app.Activity;
import android.view.View;
import java.util.WeakHashMap;
import kotlinx.coroutines.Job;

public final class ContentHost {
    private static final WeakHashMap<Activity, ComposableBlock> contents = new WeakHashMap<>();
    private static final WeakHashMap<Activity, Composer> compositions = new WeakHashMap<>();

    private ContentHost() {
    }

    public static void setContent(Activity activity, ComposableBlock content) {
        contents.put(activity, content);
        show(activity);
    }

    /** Composes the activity's content anew, ending the effects of the composition before. */
    public static ScreenRecord show(Activity activity) {
        Composer previous = compositions.get(activity);
        if (previous != null) {
            for (Object effect : previous.effects) {
                if (effect instanceof Job) {
                    ((Job) effect).cancel(null);
                } else {
                    ((Effects.DisposableEffectResult) effect).dispose();
                }
            }
        }
        Composer composer = new Composer(new ScreenRecord());
        compositions.put(activity, composer);
        composer.provided.put(CompositionLocal.localContext, activity);
        composer.provided.put(CompositionLocal.localView, activity.getWindow().getDecorView());
        boolean rtl = activity.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        composer.provided.put(CompositionLocal.localLayoutDirection, rtl ? LayoutDirection.Rtl : LayoutDirection.Ltr);
        contents.get(activity).invoke(composer, 0);
        return composer.record;
    }

    /** The record of the activity's last composition. */
    public static ScreenRecord screen(Activity activity) {
        return compositions.get(activity).record;
    }
}
