/*
 * Computes once, at class load, the platform line separator and a string Formatter.join builds
 * from it and a newline.
 */
package unnamed;

public abstract class LogHeader {
    public static final String lineSeparator;
    public static final String doubleLineSeparator;

    static {
        lineSeparator = System.lineSeparator();
        doubleLineSeparator = Formatter.join(LogHeader.lineSeparator, "\n", LogHeader.lineSeparator);
    }
}
