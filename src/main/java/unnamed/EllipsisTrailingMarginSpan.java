/*
 * Leading-margin span that reserves no width. When it is drawn for the layout's last line and that
 * line is ellipsized, it moves the canvas origin horizontally to the line's end, computed as the
 * line's left edge plus its measured width.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisTrailingMarginSpan implements LeadingMarginSpan {
    @Override
    public final void drawLeadingMargin(Canvas canvas,
            Paint paint,
            int x,
            int dir,
            int top,
            int baseline,
            int bottom,
            CharSequence text,
            int start,
            int end,
            boolean first,
            Layout layout) {
        // Without a layout or paint there is nothing to measure, so nothing is drawn or moved.
        if (layout != null) {
            if (paint == null) {
                return;
            }

            int line = layout.getLineForOffset(start);
            if (line != layout.getLineCount() - 1) {
                return;
            }

            int ellipsisCount = layout.getEllipsisCount(line);
            if (ellipsisCount <= 0) {
                return;
            }

            float left = TextLineMetrics.lineLeft(layout, line, paint);
            // Example: left 12 and width 88 give lineEnd 100, a shift of 100; a result of zero
            // skips the translate.
            float lineEnd = TextLineMetrics.lineWidth(layout, line, paint) + left;
            if (lineEnd != 0.0F) {
                canvas.translate(lineEnd, 0.0F);
            }
        }
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return 0;
    }
}
