// Stand-in for Jetpack Compose's PlatformSpanStyle; nothing is called on it.
package unnamed;

public interface PlatformSpanStyle {
}
