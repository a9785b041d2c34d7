package unnamed;

import android.app.Notification;

// Notification settings that exist from API 36.
public final class NotificationBuilderApi36 {
    // Asks for no promoted-ongoing display. Builder.setRequestPromotedOngoing(false) does this from
    // API 36; against the API 35 SDK the same extra is set directly.
    public static void requestNoPromotedOngoing(Notification.Builder builder) {
        builder.getExtras().putBoolean("android.requestPromotedOngoing", false);
    }
}
