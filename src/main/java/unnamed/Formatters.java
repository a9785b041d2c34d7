package unnamed;

import java.util.Locale;

public final class Formatters {
    private Formatters() {
    }

    /** A duration in milliseconds as m:ss, or h:mm:ss from an hour on: 754000 gives 12:34. */
    public static String formatAmount(long ms) {
        long seconds = ms / 1000L;
        if (seconds >= 3600L) {
            return String.format(Locale.ROOT, "%d:%02d:%02d", seconds / 3600L, seconds / 60L % 60L, seconds % 60L);
        }
        return String.format(Locale.ROOT, "%d:%02d", seconds / 60L, seconds % 60L);
    }
}
