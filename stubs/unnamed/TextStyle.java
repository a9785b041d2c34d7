// Stand-in for Jetpack Compose's TextStyle: nothing is drawn here, so a style keeps nothing.
package unnamed;

public final class TextStyle {
    public static final TextStyle DEFAULT = new TextStyle();
}
