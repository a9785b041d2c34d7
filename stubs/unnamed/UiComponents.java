// Stand-in for the Jetpack Compose Material defaults object whose container a slot draws: the container only draws (border, background), and nothing is drawn here.
package unnamed;

public final class UiComponents {
    public static final UiComponents slotContent = new UiComponents();

    private UiComponents() {
    }

    public void render(boolean enabled, ContentSpec content, Object interactionSource, Modifier modifier,
            ColorSet colors, float focusedThickness, float unfocusedThickness, Composer composer, int changed,
            int defaults) {
    }
}
