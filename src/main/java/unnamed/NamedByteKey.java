/*
 * A NamedKey that passes its name and byte tag straight to NamedKey.
 */
package unnamed;

public final class NamedByteKey extends NamedKey {
    public NamedByteKey(final String name, byte tag) {
        super(name, tag);
    }
}
