// Stand-in for a Jetpack Compose snapshot lambda: (tag 4) given the open ids, makes a mutable snapshot with these observers.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ObserverPairLambda implements Function1 {
    public final Function1 readObserver;
    public final Function1 writeObserver;
    public final byte tag;

    public ObserverPairLambda(Function1 readObserver, Function1 writeObserver, byte tag) {
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object invalid) {
        return new WritableSnapshot(SnapshotRegistry.newId(), (SnapshotIds) invalid, readObserver, writeObserver);
    }
}
