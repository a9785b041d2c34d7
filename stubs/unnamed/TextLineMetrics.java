// Stand-in for Jetpack Compose's Android text layout helpers: the left edge and width of a laid-out line.
package unnamed;

import android.graphics.Paint;
import android.text.Layout;

public final class TextLineMetrics {
    private TextLineMetrics() {
    }

    public static float lineLeft(Layout layout, int line, Paint paint) {
        return layout.getLineLeft(line);
    }

    public static float lineWidth(Layout layout, int line, Paint paint) {
        return layout.getLineWidth(line);
    }
}
