// Stand-in for Jetpack Compose's LayoutModifier / LayoutModifierNode: measures its content and places it.
package unnamed;

public interface MeasuringNode {
    MeasureOutcome measure(MeasureContext context, MeasureTarget target, long constraints);
}
