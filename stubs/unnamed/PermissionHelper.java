// Stand-in for androidx.core's ContextCompat.checkSelfPermission.
package unnamed;

import android.content.Context;
import android.os.Process;

public final class PermissionHelper {
    private PermissionHelper() {
    }

    // 0 is PERMISSION_GRANTED, -1 PERMISSION_DENIED.
    public static int checkSelfPermission(Context context, String permission) {
        // No null check here, unlike ContextCompat, which throws on a null permission.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
