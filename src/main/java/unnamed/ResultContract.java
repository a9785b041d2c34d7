package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.LinkedHashMap;

// What a launcher asks for: kind 0 permissions (String[] -> map of granted), kind 1 an activity's result (Intent -> result code).
public final class ResultContract {
    public final byte kind;

    public ResultContract(byte kind) {
        this.kind = kind;
    }

    public final void launch(Activity activity, Object input, int requestCode) {
        if (this.kind == 0) {
            activity.requestPermissions((String[]) input, requestCode);
        } else {
            activity.startActivityForResult((Intent) input, requestCode);
        }
    }

    public final LinkedHashMap parsePermissions(String[] permissions, int[] grantResults) {
        LinkedHashMap result = new LinkedHashMap();
        for (int i = 0; i < permissions.length; i++) {
            // 0 is PERMISSION_GRANTED; a cancelled request gives empty arrays and so an empty map.
            result.put(permissions[i], Boolean.valueOf(i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED));
        }
        return result;
    }
}
