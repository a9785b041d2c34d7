// Stand-in for the value source a Jetpack Compose modifier node follows (ValueProducerNode).
package unnamed;

public interface ValueProducer {
}
