// Stand-in for a Jetpack Compose focus property: the focus target it refers to.
package unnamed;

public final class FocusProperty {
    public FocusTarget value;
}
