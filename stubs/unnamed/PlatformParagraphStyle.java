// Stand-in for Jetpack Compose's PlatformParagraphStyle; nothing is called on it.
package unnamed;

public interface PlatformParagraphStyle {
}
