/*
 * Draws a dial gauge into a DrawingScope. It draws a 270 degree track arc starting at 135 degrees,
 * then a progress arc over the same path, 11 tick marks just outside the arc, a hub circle at the
 * center and a needle from the center. Every size is a fraction of the canvas width, and points
 * are packed into longs with x in the high 32 bits and y in the low 32 bits.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class GaugeDrawer implements Function1 {

    public final long trackColor;

    /**
     * Fraction of the sweep to fill. The progress arc uses it unclamped, but the needle clamps it
     * to 0..1.
     */
    public final float progress;

    public final long progressColor;

    public final long tickColor;

    public final long hubColor;

    public GaugeDrawer(float progress, long trackColor, long progressColor, long tickColor, long hubColor) {
        this.trackColor = trackColor;
        this.progress = progress;
        this.progressColor = progressColor;
        this.tickColor = tickColor;
        this.hubColor = hubColor;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        DrawingScope scope = (DrawingScope) scopeArg;
        float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
        float height = Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL));
        float strokeWidth = width * 0.06f;
        float halfStroke = strokeWidth / 2f;
        // For a width of 200, the stroke is 12 and the inset is 8 + 6 = 14, so the arc box starts
        // at (14,14) and is 172 wide.
        float inset = 0.04f * width + halfStroke;
        long topLeft = (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(inset) & 0xFFFFFFFFL;
        float doubleInset = inset * 2f;
        long arcSize = (long) Float.floatToRawIntBits(width - doubleInset) << 32
                | Float.floatToRawIntBits(height - doubleInset) & 0xFFFFFFFFL;
        StrokeStyle stroke = new StrokeStyle(strokeWidth, 0f, 1, 0, 26);
        scope.drawArc(this.trackColor, 135f, 270f, topLeft, arcSize, stroke);
        float progress = this.progress;
        long progressColor = this.progressColor;
        // A progress that is zero, negative or NaN fails this test, so only the track is drawn.
        if (progress > 0f) {
            scope.drawArc(progressColor, 135f, progress * 270f, topLeft, arcSize, stroke);
        }
        float centerX = width / 2f;
        float centerY = height / 2f;
        // The radius comes from the arc box width alone; with a width of 200 it is 86.
        float arcRadius = Float.intBitsToFloat((int) (arcSize >> 32)) / 2f;
        float hubRadius = arcRadius * 0.55f;
        float tickWidth = width * 0.01f;
        // 11 ticks spread over the 270 degree sweep
        for (int i = 0; i < 11; i++) {
            // Each step is 27 degrees; for example, i = 5 gives 135 + 135 = 270 degrees.
            double angle = Math.toRadians(i * 270f / 10f + 135f);
            // With a width of 200 this is 4 + 86 + 6 = 96, and the inner end is 6 less at 90, so
            // ticks stand just past the stroke's outer edge.
            float outerRadius = 0.02f * width + (arcRadius + halfStroke);
            double innerRadius = outerRadius - 0.03f * width;
            long tickStart = (long) Float.floatToRawIntBits((float) (Math.cos(angle) * innerRadius + centerX)) << 32
                    | Float.floatToRawIntBits((float) (Math.sin(angle) * innerRadius + centerY)) & 0xFFFFFFFFL;
            float endX = (float) (Math.cos(angle) * outerRadius + centerX);
            float endY = (float) (Math.sin(angle) * outerRadius + centerY);
            long tickEnd = (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xFFFFFFFFL;
            DrawingScope.drawLineWithDefaults(scope, this.tickColor, tickStart, tickEnd, tickWidth, 496);
        }
        long center = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xFFFFFFFFL;
        DrawingScope.drawCircleWithDefaults(scope, this.hubColor, hubRadius, center, null, 120);
        // Clamping keeps the needle on the dial even when progress lies outside 0..1.
        double needleAngle = Math.toRadians(RangesKt.coerceIn(progress, 0f, 1f) * 270f + 135f);
        double needleLength = 0.85f * hubRadius;
        float needleX = (float) (Math.cos(needleAngle) * needleLength + centerX);
        float needleY = (float) (Math.sin(needleAngle) * needleLength + centerY);
        DrawingScope.drawLineWithDefaults(scope, progressColor, center,
                (long) Float.floatToRawIntBits(needleX) << 32 | Float.floatToRawIntBits(needleY) & 0xFFFFFFFFL,
                width * 0.025f, 480);
        return Unit.INSTANCE;
    }
}
