// Stand-in for a cancellable handle of Jetpack Compose.
package unnamed;

public interface Marker {
    void cancel();
}
