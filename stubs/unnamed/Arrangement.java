// Stand-in for Jetpack Compose's Arrangement: the gap between children of a Row or Column.
package unnamed;

public final class Arrangement {
    public static final Arrangement top = new Arrangement(0.0f);

    public final float spacing;

    public Arrangement(float spacing) {
        this.spacing = spacing;
    }

    public static Arrangement spacedBy(float spacing) {
        return new Arrangement(spacing);
    }
}
