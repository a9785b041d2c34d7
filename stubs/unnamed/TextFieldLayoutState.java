// Stand-in for Jetpack Compose's LegacyTextFieldState: the state a core text field lays out from (the settings panel's LayoutState is another thing).
package unnamed;

public final class TextFieldLayoutState {
}
