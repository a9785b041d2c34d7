// Stand-in for Jetpack Compose's Density: the pixel density (width scale) and font scale (height scale).
package unnamed;

public interface ScaleProvider {
    float getWidthScale();

    float getHeightScale();
}
