package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LifecycleEventHandler implements qe0 {
    public final byte kind;
    public final Object target;

    public LifecycleEventHandler(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * kind sets the expected target type: 0 and 1 expect an al, and anything else expects a j31. A
     * target of another type throws ClassCastException.
     */
    @Override
    public final void e(se0 source, le0 event) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                Activity activity = (al) target;
                if (event == le0.ON_STOP) {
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
                al activity = (al) target;
                if (event == le0.ON_DESTROY) {
                    activity.f.b = null;
                    // Stored entries survive configuration changes and are released only on a real
                    // destroy.
                    if (!activity.isChangingConfigurations()) {
                        LinkedHashMap stored = activity.d().b;
                        // Values are iterated from the result taken before stored.clear(), and b()
                        // runs on each one after the map is emptied.
                        Map snapshot = qj0.h0(stored);
                        stored.clear();
                        for (bp1 item : (Collection<bp1>) snapshot.values()) {
                            item.b();
                        }
                    }

                    // The decor view callbacks are removed on every destroy, whether or not the
                    // configuration is changing.
                    wk callback = activity.j;
                    Activity host = callback.h;
                    host.getWindow().getDecorView().removeCallbacks(callback);
                    host.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(callback);
                }

                return;
            }

            default: {
                j31 holder = (j31) target;
                // h is true only between ON_START and ON_STOP, and other events leave it
                // unchanged.
                if (event == le0.ON_START) {
                    holder.h = true;
                } else if (event == le0.ON_STOP) {
                    holder.h = false;
                }
                return;
            }
        }
    }
}
