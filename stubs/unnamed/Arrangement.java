// Stand-in for Jetpack Compose's Arrangement: nothing is laid out, so it keeps no spacing.
package unnamed;

public final class Arrangement {
    public static final Arrangement top = new Arrangement();

    public static Arrangement spacedBy(float spacing) {
        return new Arrangement();
    }
}
