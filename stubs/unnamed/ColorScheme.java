// Stand-in for Jetpack Compose Material's ColorScheme, LocalColorScheme and colour tokens: the Material 3 baseline light colours, packed as Compose colours (ARGB in the high 32 bits).
package unnamed;

public final class ColorScheme {
    public static final CompositionLocal localColorScheme = new CompositionLocal(ColorScheme::new, (byte) 1);
    // Colour tokens of the top app bar (TopAppBarSmallTokens)
    public static final int CONTAINER = 0;
    public static final int SCROLLED_CONTAINER = 1;
    public static final int NAVIGATION_ICON = 2;
    public static final int TITLE = 3;
    public static final int ACTION_ICON = 4;
    public static final int SUBTITLE = 5;

    public final long surface = color(0xFFFEF7FF);
    public final long surfaceContainer = color(0xFFF3EDF7);
    public final long onSurface = color(0xFF1D1B20);
    public final long onSurfaceVariant = color(0xFF49454F);
    public final long trackColor = color(0xFFE8DEF8);
    /** The top bar's default colours, made once per scheme. */
    public TopBarColors topBarColors;

    private static long color(int argb) {
        return (long) argb << 32;
    }

    public static long fromToken(ColorScheme scheme, int token) {
        return switch (token) {
            case CONTAINER -> scheme.surface;
            case SCROLLED_CONTAINER -> scheme.surfaceContainer;
            case NAVIGATION_ICON, TITLE -> scheme.onSurface;
            default -> scheme.onSurfaceVariant;
        };
    }
}
