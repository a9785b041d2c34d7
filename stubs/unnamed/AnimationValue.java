// Stand-in for Jetpack Compose's AnimationState; nothing is called on it.
package unnamed;

public interface AnimationValue {
}
