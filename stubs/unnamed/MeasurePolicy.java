// Stand-in for Jetpack Compose's MeasurePolicy and the Box/Column/Row policies: nothing is measured here, so a policy only says how its children would be placed.
package unnamed;

public class MeasurePolicy {
    public final Arrangement arrangement;
    public final Alignment alignment;

    public MeasurePolicy(Arrangement arrangement, Alignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    public static MeasurePolicy box(Alignment alignment, Composer composer, int changed) {
        return new MeasurePolicy(null, alignment);
    }

    public static MeasurePolicy box(Alignment alignment, boolean propagateMinConstraints) {
        return new MeasurePolicy(null, alignment);
    }

    public static MeasurePolicy column(Arrangement arrangement, Alignment alignment, Composer composer, int changed) {
        return new MeasurePolicy(arrangement, alignment);
    }

    public static MeasurePolicy row(Arrangement arrangement, Alignment alignment, Composer composer, int changed) {
        return new MeasurePolicy(arrangement, alignment);
    }
}
