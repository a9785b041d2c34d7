// Stand-in for Jetpack Compose's SnapshotApplyResult.
package unnamed;

public enum ApplyResult {
    SUCCESS
}
