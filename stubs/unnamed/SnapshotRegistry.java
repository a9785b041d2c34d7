// Stand-in for Jetpack Compose's snapshot bookkeeping: hands out snapshot ids and keeps the set of open ones under one lock.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SnapshotRegistry {
    public static final Object lock = new Object();
    private static long nextId = 2;
    private static long globalId = 1;
    private static SnapshotIds open = SnapshotIds.EMPTY.with(1);
    // The global snapshot, id 1 at the start.
    public static final GlobalWriteSnapshot global = new GlobalWriteSnapshot(1, SnapshotIds.EMPTY, null, null);

    private SnapshotRegistry() {
    }

    public static long currentThreadId() {
        return Thread.currentThread().getId();
    }

    // Both observers hear each read (with merge); otherwise the given one replaces the parent's.
    public static Function1 mergedReadObserver(Function1 observer, Function1 parent, boolean merge) {
        if (!merge || parent == null || observer == null || observer == parent) {
            return observer != null ? observer : parent;
        }
        return state -> {
            observer.invoke(state);
            return parent.invoke(state);
        };
    }

    // A snapshot that reads through snapshot, telling readObserver of the reads.
    public static SnapshotBase transparentSnapshot(SnapshotBase snapshot, Function1 readObserver, boolean ownsSnapshot) {
        return new TransparentObserverSnapshot(snapshot, readObserver, false, ownsSnapshot);
    }

    public static long newId() {
        synchronized (lock) {
            return nextId++;
        }
    }

    // create gets the ids open at this moment and returns the new snapshot, which is then open too.
    public static Object takeNewSnapshot(Function1 create) {
        synchronized (lock) {
            SnapshotBase snapshot = (SnapshotBase) create.invoke(open);
            open = open.with(snapshot.id);
            return snapshot;
        }
    }

    public static void close(long id) {
        synchronized (lock) {
            open = open.without(id);
        }
    }

    // The global snapshot moves to a fresh id; snapshots taken from now on see its writes as applied.
    public static void advanceGlobalSnapshot() {
        synchronized (lock) {
            open = open.without(globalId);
            globalId = nextId++;
            open = open.with(globalId);
        }
    }
}
