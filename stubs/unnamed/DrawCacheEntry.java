// Stand-in for the image Jetpack Compose caches for a text handle: nothing is rendered here, so the entry keeps the radius it stands for.
package unnamed;

public final class DrawCacheEntry {
    public final float radius;

    public DrawCacheEntry(float radius) {
        this.radius = radius;
    }

    public static DrawCacheEntry handleImage(DrawCacheScope scope, float radius) {
        return new DrawCacheEntry(radius);
    }
}
