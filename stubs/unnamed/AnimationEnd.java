// Stand-in for Jetpack Compose's AnimationEndReason; nothing is called on it.
package unnamed;

public interface AnimationEnd {
}
