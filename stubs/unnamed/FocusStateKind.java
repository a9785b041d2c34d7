// Stand-in for Jetpack Compose's FocusStateImpl: the focus state of a focus target.
package unnamed;

public enum FocusStateKind {
    Active,
    ActiveParent,
    Captured,
    Inactive
}
