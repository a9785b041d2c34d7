// Stand-in for the Jetpack Compose modifier node that holds its element's current value source.
package unnamed;

public final class ValueProducerHolder extends ModifierNode {
    public ValueProducer producer;
}
