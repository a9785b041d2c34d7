// Stand-in for Jetpack Compose's Owner (AndroidComposeView): the view that hosts a composition.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class HostView extends FrameLayout {
    public HostView(Context context) {
        super(context);
    }
}
