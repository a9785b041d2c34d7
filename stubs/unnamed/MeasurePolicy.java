// Stand-in for Jetpack Compose's MeasurePolicy and the Box/Column/Row policies: nothing is measured here.
package unnamed;

/**
 * Each factory ignores its arguments, so box, column and row policies here are interchangeable.
 */
public class MeasurePolicy {
    public static MeasurePolicy box(Alignment alignment, Composer composer, int changed) {
        return new MeasurePolicy();
    }

    public static MeasurePolicy box(Alignment alignment, boolean propagateMinConstraints) {
        return new MeasurePolicy();
    }

    public static MeasurePolicy column(Arrangement arrangement, Alignment alignment, Composer composer, int changed) {
        return new MeasurePolicy();
    }

    public static MeasurePolicy row(Arrangement arrangement, Alignment alignment, Composer composer, int changed) {
        return new MeasurePolicy();
    }
}
