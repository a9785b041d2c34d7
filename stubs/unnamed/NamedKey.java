// Stand-in for a Jetpack Compose key with a name and a kind tag, which NamedByteKey extends.
package unnamed;

public class NamedKey {
    public final String name;
    public final byte tag;

    public NamedKey(String name, byte tag) {
        this.name = name;
        this.tag = tag;
    }
}
