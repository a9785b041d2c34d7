// Stand-in for the delegate a Jetpack Compose StoreHolder wraps; nothing is called on it.
package unnamed;

public interface StoreDelegate {
}
