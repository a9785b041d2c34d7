// Stand-in for Jetpack Compose Material's component colors (TextFieldColors and the like).
package unnamed;

public final class ColorSet {
}
