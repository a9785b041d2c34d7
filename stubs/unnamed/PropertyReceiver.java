// Stand-in for Jetpack Compose's SemanticsPropertyReceiver: takes semantics properties.
package unnamed;

public interface PropertyReceiver {
    void set(PropertyKey key, Object value);
}
