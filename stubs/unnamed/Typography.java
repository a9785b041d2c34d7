// Stand-in for Jetpack Compose Material's Typography, LocalTypography and its tokens.
package unnamed;

public final class Typography {
    public static final CompositionLocal localTypography = new CompositionLocal(Typography::new, (byte) 1);
    public static final int TITLE_LARGE = 0;

    public final TextStyle titleLarge = new TextStyle();
    public final TextStyle titleStyle = new TextStyle();
    public final TextStyle captionStyle = new TextStyle();

    /** The style of a typography token (only TITLE_LARGE is used). */
    public static TextStyle fromToken(int token, Composer composer) {
        return ((Typography) composer.consume(localTypography)).titleLarge;
    }
}
