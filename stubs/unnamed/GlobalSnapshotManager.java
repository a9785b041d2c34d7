// Stand-in for Jetpack Compose's GlobalSnapshotManager: whether sending of global snapshot changes is scheduled.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GlobalSnapshotManager {
    public static final AtomicBoolean scheduled = new AtomicBoolean(false);

    private GlobalSnapshotManager() {
    }
}
