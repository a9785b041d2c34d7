package unnamed;

import android.app.Notification;

// Action settings of API 37, which the API 35 SDK this builds against does not have: the calls
// are kept so that the API 37 branch compiles, and they change nothing before API 37.
public final class ActionBuilderApi37 {
    public static void applyFirstApi37Setting(Notification.Action.Builder builder) {
    }

    public static void applySecondApi37Setting(Notification.Action.Builder builder) {
    }
}
