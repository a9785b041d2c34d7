package unnamed;

public final class DetailText {
    private DetailText() {
    }

    /** A whole number for the cards: 25.4 gives "25", 2.6 gives "3". */
    public static String formatNumber(float value) {
        return String.valueOf(Math.round(value));
    }

    /** One small line of detail under a card's bar. */
    public static void detailLine(String text, Composer composer, int changed) {
        ScreenComposablesKt.text(text, ((Typography) composer.consume(Typography.localTypography)).captionStyle, composer);
    }
}
