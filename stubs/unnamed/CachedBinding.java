// Stand-in for the second value a Jetpack Compose StoreHolder caches; nothing is called on it.
package unnamed;

public interface CachedBinding {
}
