// Stand-in for Jetpack Compose's snapshot error helpers.
package unnamed;

public final class SnapshotErrors {
    private SnapshotErrors() {
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }
}
