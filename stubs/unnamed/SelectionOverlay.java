// Stand-in for Jetpack Compose's selection handle composable: it only draws a handle at the packed position, and nothing is drawn here.
package unnamed;

public final class SelectionOverlay {
    private SelectionOverlay() {
    }

    public static void drawSelection(long position, SelectionState selection, Composer composer, int changed) {
    }
}
