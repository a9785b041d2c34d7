package unnamed;

import android.app.Notification;

// Action settings that exist from API 31.
public final class ActionBuilderApi31 {
    // The stop action works without unlocking the device.
    public static void setAuthenticationNotRequired(Notification.Action.Builder builder) {
        builder.setAuthenticationRequired(false);
    }
}
