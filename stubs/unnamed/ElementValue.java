// Stand-in for the value a Jetpack Compose modifier element carries to its node (ValueElement).
package unnamed;

public interface ElementValue {
}
