// Stand-in for Jetpack Compose's Painter: what painterResource loaded, as the platform Drawable.
package unnamed;

import android.graphics.drawable.Drawable;

public final class Painter {
    public final Drawable drawable;

    public Painter(Drawable drawable) {
        this.drawable = drawable;
    }
}
