// Stand-in for Jetpack Compose's WindowInsets (holder per view, union, only(sides)): nothing is laid out, so insets keep nothing.
package unnamed;

import android.view.View;
import java.util.WeakHashMap;

public final class WindowInsets {
    /** WindowInsetsSides.Horizontal (Start | End); Top is 16. */
    public static final int HORIZONTAL = 15;
    public static final WeakHashMap<View, Holder> holders = new WeakHashMap<>();

    private WindowInsets() {
    }

    public WindowInsets(WindowInsets first, WindowInsets second) {
    }

    public WindowInsets(WindowInsets insets, int sides) {
    }

    /** The platform insets of one view. */
    public static final class Holder {
        public final WindowInsets systemBars = new WindowInsets();
        public final WindowInsets displayCutout = new WindowInsets();
    }

    // InsetMeasureNode reads these: nothing lies under system bars or cutouts here, so no side is covered.
    public int getLeft(ScaleProvider density, LayoutDirection layoutDirection) {
        return 0;
    }

    public int getTop(ScaleProvider density) {
        return 0;
    }

    public int getRight(ScaleProvider density, LayoutDirection layoutDirection) {
        return 0;
    }

    public int getBottom(ScaleProvider density) {
        return 0;
    }

    public static Holder current(Composer composer) {
        return holders.computeIfAbsent((View) composer.consume(CompositionLocal.localView), view -> new Holder());
    }
}
