// Stand-in for Jetpack Compose's Updater: applies node setters to the node being composed.
package unnamed;

public final class Updater {
    private Updater() {
    }

    public static void set(NodeSetter setter, Composer composer, Object value) {
        setter.apply(composer.currentNode(), value);
    }

    /** Nothing is pending: setters apply at once. */
    public static void updateNode(Composer composer) {
    }

    /** The inline compositeKeyHash setter: remembers the hash and sets it on the node. */
    public static void setCompositeKeyHash(int hash, Composer composer, int value, NodeSetter setter) {
        composer.updateRememberedValue(hash);
        set(setter, composer, value);
    }
}
