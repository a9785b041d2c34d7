// Stand-in for kotlinx.collections.immutable's ObjectRef: one value a trie operation hands back through a parameter.
package unnamed;

public final class ObjectRef {
    public Object value;

    public ObjectRef(Object value) {
        this.value = value;
    }
}
