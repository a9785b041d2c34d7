// Stand-in for a Jetpack Compose snapshot lambda: (tag 0) given the open ids, makes a read-only snapshot with this observer.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ReadObserverLambda implements Function1 {
    public final Function1 readObserver;
    public final byte tag;

    public ReadObserverLambda(Function1 readObserver, byte tag) {
        this.readObserver = readObserver;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object invalid) {
        return new ReadableSnapshot(SnapshotRegistry.newId(), (SnapshotIds) invalid, readObserver);
    }
}
