// Stand-in for a Jetpack Compose snapshot lambda: (tag 3) makes the snapshot through create; the global snapshot
// moves forward first, so the new one sees every write made before it.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SnapshotCreateLambda implements Function1 {
    public final Function1 create;
    public final byte tag;

    public SnapshotCreateLambda(Function1 create, byte tag) {
        this.create = create;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object invalid) {
        SnapshotRegistry.advanceGlobalSnapshot();
        return create.invoke(invalid);
    }
}
