// Stand-in for the block a Transformer works within; nothing is called on it.
package unnamed;

public interface Block {
}
