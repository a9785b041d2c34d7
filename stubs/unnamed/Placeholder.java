// Stand-in for the constant a Jetpack Compose lambda hands back whatever its argument.
package unnamed;

public enum Placeholder {
    INSTANCE
}
