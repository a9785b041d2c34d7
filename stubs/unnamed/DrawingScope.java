// Stand-in for Jetpack Compose's DrawScope as GaugeDrawer draws on it (offsets and sizes packed as two floats in a long).
package unnamed;

public interface DrawingScope {
    long getSize();

    void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, StrokeStyle style);

    void drawLine(long color, long start, long end, float strokeWidth);

    void drawCircle(long color, float radius, long center, StrokeStyle style);

    static void drawLineWithDefaults(DrawingScope scope, long color, long start, long end, float strokeWidth, int defaults) {
        scope.drawLine(color, start, end, strokeWidth);
    }

    /** style null: filled. */
    static void drawCircleWithDefaults(DrawingScope scope, long color, float radius, long center, StrokeStyle style, int defaults) {
        scope.drawCircle(color, radius, center, style);
    }
}
