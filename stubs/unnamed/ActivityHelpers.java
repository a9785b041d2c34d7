// Stand-in for androidx.activity's enableEdgeToEdge (prepareWindow) and androidx.lifecycle's lifecycleScope (scopeOf).
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;

import kotlinx.coroutines.CoroutineScope;

public final class ActivityHelpers {
    private ActivityHelpers() {
    }

    // Lets the content draw behind transparent system bars.
    public static void prepareWindow(Activity activity) {
        Window window = activity.getWindow();
        window.setDecorFitsSystemWindows(false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }

    // Cancelled when the activity is destroyed.
    public static CoroutineScope scopeOf(BaseActivity activity) {
        return activity.lifecycleScope;
    }
}
