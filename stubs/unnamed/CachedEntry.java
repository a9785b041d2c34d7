// Stand-in for the first value a Jetpack Compose StoreHolder caches; nothing is called on it.
package unnamed;

public interface CachedEntry {
}
