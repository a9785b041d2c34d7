// Stand-in for Jetpack Compose's animate*AsState: nothing is drawn between frames, so the state holds the target at once.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Animations {
    public static final int defaultMode = 0;
    /** Float.VectorConverter: a float is its own vector here. */
    public static final Function1 floatConverter = value -> value;

    private Animations() {
    }

    public static MutableState animateFloat(float target, Function1 converter, AnimationSpec spec, Object finishedListener,
            String label, Composer composer, int changed, int defaults) {
        return new MutableState(target);
    }
}
