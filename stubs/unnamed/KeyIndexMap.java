// Stand-in for Jetpack Compose's LazyLayoutKeyIndexMap: item keys to indices.
package unnamed;

public final class KeyIndexMap {
}
