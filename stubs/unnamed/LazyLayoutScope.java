// Stand-in for Jetpack Compose's LazyLayoutMeasureScope: the scope lazy items are measured in.
package unnamed;

public final class LazyLayoutScope {
}
