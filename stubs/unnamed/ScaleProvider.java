// Stand-in for Jetpack Compose's Density: the pixel density and font scale.
package unnamed;

public interface ScaleProvider {
    float getDensity();

    float getFontScale();
}
