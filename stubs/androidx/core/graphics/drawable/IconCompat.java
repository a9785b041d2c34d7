// Stand-in for androidx.core's IconCompat: the fields and getters that AudioCaptureService reads
// when it turns an action icon into a platform Icon.
package androidx.core.graphics.drawable;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.net.Uri;

public final class IconCompat {
    public static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;

    // -1 platform Icon, 1 bitmap, 2 resource, 3 data, 4 URI, 5 adaptive bitmap, 6 adaptive URI.
    public int mType = -1;
    public Object mObj1;
    public int mInt1;
    public int mInt2;
    public ColorStateList mTintList;
    public PorterDuff.Mode mTintMode = DEFAULT_TINT_MODE;
    public String mString1;

    public int getResId() {
        return mType == 2 ? mInt1 : 0;
    }

    public Uri getUri() {
        return Uri.parse((String) mObj1);
    }
}
