// Stand-in for Jetpack Compose's ResolvedTextDirection: the text direction at a selection anchor.
package unnamed;

public enum AnchorDirection {
    Ltr,
    Rtl
}
