// Stand-in for the input a SessionRunner step takes; nothing is called on it.
package unnamed;

public interface RunInput {
}
