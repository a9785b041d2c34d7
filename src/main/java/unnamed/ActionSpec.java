package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

// A notification action before it is built: title, intent, optional icon and extras.
public final class ActionSpec {
    public final Bundle extras = new Bundle();
    public final IconCompat icon;
    public final boolean showsUserInterface = true;
    public final CharSequence title;
    public final PendingIntent actionIntent;

    public ActionSpec(CharSequence title, PendingIntent actionIntent) {
        this.icon = null;
        this.title = title;
        this.actionIntent = actionIntent;
    }
}
