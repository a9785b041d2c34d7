// Stand-in for Jetpack Compose's TextStyle: the font size (sp) a text would be drawn in.
package unnamed;

public final class TextStyle {
    public static final TextStyle DEFAULT = new TextStyle(14.0f);

    public final float fontSize;

    public TextStyle(float fontSize) {
        this.fontSize = fontSize;
    }
}
