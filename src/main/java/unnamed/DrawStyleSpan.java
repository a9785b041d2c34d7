/*
 * Text span that applies a stored paint style to a TextPaint at draw time: the fill style switches
 * the paint to FILL, and a StrokeStyle switches it to STROKE and copies width, miter, join and cap
 * from its fields.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;
import kotlin.jvm.internal.Intrinsics;

public final class DrawStyleSpan extends CharacterStyle implements UpdateAppearance {
    public final PaintStyle drawStyle;

    public DrawStyleSpan(PaintStyle drawStyle) {
        this.drawStyle = drawStyle;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        if (textPaint == null) {
            return;
        }
        FillStyle fill = FillStyle.INSTANCE;
        PaintStyle style = this.drawStyle;
        if (Intrinsics.areEqual(style, fill)) {
            textPaint.setStyle(Paint.Style.FILL);
            return;
        }
        // Any style other than fill or stroke ends in noWhenBranchMatched.
        if (!(style instanceof StrokeStyle)) {
            KotlinThrows.noWhenBranchMatched();
            return;
        }
        textPaint.setStyle(Paint.Style.STROKE);
        StrokeStyle stroke = (StrokeStyle) style;
        textPaint.setStrokeWidth(stroke.width);
        textPaint.setStrokeMiter(stroke.miter);
        int join = stroke.join;
        // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL; any other code falls back to MITER,
        // so a join of 5 draws mitered.
        textPaint.setStrokeJoin(join == 0 ? Paint.Join.MITER
                : join == 1 ? Paint.Join.ROUND : join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
        int cap = stroke.cap;
        // Cap codes use the same scheme: 0 BUTT, 1 ROUND, 2 SQUARE, anything else BUTT.
        textPaint.setStrokeCap(cap == 0 ? Paint.Cap.BUTT
                : cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
        // Stroked text is drawn with any path effect on this paint cleared.
        textPaint.setPathEffect(null);
    }
}
