// Stand-in for Jetpack Compose's PopupProperties.
package unnamed;

public final class PopupSettings {
}
