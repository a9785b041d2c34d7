/*
 * Holds a store delegate and two volatile cache slots, so writes to either slot are visible across
 * threads.
 */
package unnamed;

public final class StoreHolder {
    public volatile CachedEntry cachedFirst;
    public volatile CachedBinding cachedSecond;
    public final StoreDelegate delegate;

    public StoreHolder(StoreDelegate delegate) {
        this.delegate = delegate;
    }
}
