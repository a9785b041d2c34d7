// Stand-in for Jetpack Compose's layout weight modifier (RowScope/ColumnScope.weight): nothing is measured, so it carries no more than any modifier.
package unnamed;

public final class WeightModifier extends Modifier {
    public WeightModifier(float weight, boolean fill) {
        super(null, null);
    }
}
