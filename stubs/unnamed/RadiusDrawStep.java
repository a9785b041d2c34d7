// Stand-in for the draw block of Jetpack Compose's cursor handle: a filled circle of the radius in the tint's color.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RadiusDrawStep implements Function1 {
    public final float radius;
    public final DrawCacheEntry image;
    public final ColorStep tint;

    public RadiusDrawStep(float radius, DrawCacheEntry image, ColorStep tint) {
        this.radius = radius;
        this.image = image;
        this.tint = tint;
    }

    @Override
    public Object invoke(Object scope) {
        long center = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xFFFFFFFFL;
        ((DrawingScope) scope).drawCircle(tint.color, radius, center, null);
        return Unit.INSTANCE;
    }
}
