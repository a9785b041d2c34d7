package unnamed;

import android.app.Activity;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

// Work posted for an activity: variant 0 reports it fully drawn after its first draw, 10 dims the window.
public final class ActivityRunnable implements Runnable, ViewTreeObserver.OnDrawListener {
    public final Activity activity;
    public final byte variant;

    public ActivityRunnable(Activity activity, byte variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public final void onDraw() {
        // A draw listener may not remove itself while drawing, so that is posted.
        this.activity.getWindow().getDecorView().post(this);
    }

    @Override
    public final void run() {
        if (this.variant == 10) {
            WindowManager.LayoutParams attributes = this.activity.getWindow().getAttributes();
            // Near the lowest brightness; a touch hands brightness back to the system.
            attributes.screenBrightness = 0.05f;
            this.activity.getWindow().setAttributes(attributes);
        } else {
            ViewTreeObserver observer = this.activity.getWindow().getDecorView().getViewTreeObserver();
            if (observer.isAlive()) {
                observer.removeOnDrawListener(this);
            }
            this.activity.reportFullyDrawn();
        }
    }
}
