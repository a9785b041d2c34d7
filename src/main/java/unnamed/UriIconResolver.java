package unnamed;

import android.graphics.drawable.Icon;
import android.net.Uri;

// Icons from content URIs, API 30 on.
public final class UriIconResolver {
    public static Icon createWithAdaptiveBitmapContentUri(Uri uri) {
        return Icon.createWithAdaptiveBitmapContentUri(uri);
    }
}
