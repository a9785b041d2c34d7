// Stand-in for a Jetpack Compose holder created with a flag (TaggedHolder's default tags); nothing else is called on it.
package unnamed;

public final class LazyHolder {
    public final boolean flag;

    public LazyHolder(boolean flag) {
        this.flag = flag;
    }
}
