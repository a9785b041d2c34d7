// Stand-in for Jetpack Compose Material's Typography, LocalTypography and typography tokens (sizes of the Material 3 type scale).
package unnamed;

public final class Typography {
    public static final CompositionLocal localTypography = new CompositionLocal(Typography::new, (byte) 1);
    /** TypographyKeyTokens.TitleLarge, the top bar's title. */
    public static final int TITLE_LARGE = 0;

    public final TextStyle titleLarge = new TextStyle(22.0f);
    public final TextStyle titleStyle = new TextStyle(16.0f);
    public final TextStyle captionStyle = new TextStyle(12.0f);

    public static TextStyle fromToken(int token, Composer composer) {
        Typography typography = (Typography) composer.consume(localTypography);
        return typography.titleLarge;
    }
}
