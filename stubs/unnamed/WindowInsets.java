// Stand-in for Jetpack Compose's WindowInsets (the holder per view, union, only(sides)): nothing is laid out here, so insets only name what they would cover.
package unnamed;

import android.view.View;
import java.util.WeakHashMap;

public final class WindowInsets {
    /** WindowInsetsSides.Horizontal (Start | End); Top is 16. */
    public static final int HORIZONTAL = 15;
    public static final WeakHashMap<View, Holder> holders = new WeakHashMap<>();

    public final WindowInsets first;
    public final WindowInsets second;
    public final int sides;

    private WindowInsets() {
        this(null, null, 0);
    }

    private WindowInsets(WindowInsets first, WindowInsets second, int sides) {
        this.first = first;
        this.second = second;
        this.sides = sides;
    }

    /** The union of two insets. */
    public WindowInsets(WindowInsets first, WindowInsets second) {
        this(first, second, 0);
    }

    /** insets limited to sides. */
    public WindowInsets(WindowInsets insets, int sides) {
        this(insets, null, sides);
    }

    /** The platform insets of one view. */
    public static final class Holder {
        public final WindowInsets systemBars = new WindowInsets();
        public final WindowInsets displayCutout = new WindowInsets();
    }

    // The stand-in lays nothing out under system bars or cutouts: no side is covered.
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
