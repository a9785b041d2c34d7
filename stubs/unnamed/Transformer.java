// Stand-in for a Jetpack Compose callback that transforms a value within a block.
package unnamed;

public interface Transformer {
    Object transform(Block block, Object value);
}
