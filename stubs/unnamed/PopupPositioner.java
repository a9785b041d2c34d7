// Stand-in for Jetpack Compose's PopupPositionProvider (nothing is positioned here).
package unnamed;

public interface PopupPositioner {
}
