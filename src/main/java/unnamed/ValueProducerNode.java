/*
 * Modifier element that hands its ValueProducer to a ValueProducerHolder, both when creating a new
 * holder and when updating an existing one.
 */
package unnamed;

final class ValueProducerNode extends ModifierElement {
    public final ValueProducer source;

    public ValueProducerNode(ValueProducer source) {
        this.source = source;
    }

    @Override
    public final ModifierNode create() {
        ValueProducerHolder holder = new ValueProducerHolder();
        holder.producer = this.source;
        return holder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueProducerNode)) {
            return false;
        }
        // Sources are compared by identity, not equals, so two distinct producers that are equal
        // by value still make unequal elements.
        return this.source == ((ValueProducerNode) obj).source;
    }

    @Override
    public final int hashCode() {
        // Uses the source's own hashCode; two elements that are equal share one source, so they
        // hash alike.
        return this.source.hashCode();
    }

    @Override
    public final void update(ModifierNode uiNode) {
        ((ValueProducerHolder) uiNode).producer = this.source;
    }
}
