// Stand-in for a Jetpack Compose marker interface that NoOpSpec implements; nothing is called on it.
package unnamed;

public interface ModifierMarker {
}
