// Stand-in for Jetpack Compose's DrawStyle: how a shape or text is painted (FillStyle or StrokeStyle).
package unnamed;

public abstract class PaintStyle {
}
