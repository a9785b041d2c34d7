// Stand-in for Jetpack Compose's Modifier and its helpers: keeps what a run reads off a node (test tag, click action, text input); layout and drawing modifiers carry nothing, as nothing is measured or drawn.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class Modifier {
    public static final Modifier EMPTY = new Modifier(null, null);
    public static final Modifier fillWidth = EMPTY;

    public final String testTag;
    public final Function0 onClick;
    /** A text field's value and what takes a new one (BasicTextField's value and onValueChange). */
    public final String text;
    public final Function1 onValueChange;

    public Modifier(String testTag, Function0 onClick) {
        this(testTag, onClick, null, null);
    }

    private Modifier(String testTag, Function0 onClick, String text, Function1 onValueChange) {
        this.testTag = testTag;
        this.onClick = onClick;
        this.text = text;
        this.onValueChange = onValueChange;
    }

    /** The scope a graphicsLayer block writes to. */
    public static final class Layer {
        public float alpha = 1.0f;
    }

    /** This modifier followed by other; the later tag, click action and text input win. */
    public Modifier then(Modifier other) {
        if (other == EMPTY) {
            return this;
        }
        if (this == EMPTY) {
            return other;
        }
        return new Modifier(other.testTag != null ? other.testTag : testTag, other.onClick != null ? other.onClick : onClick,
                other.onValueChange != null ? other.text : text, other.onValueChange != null ? other.onValueChange : onValueChange);
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier;
    }

    public static Modifier testTag(Modifier modifier, String tag) {
        return modifier.then(new Modifier(tag, null));
    }

    public static Modifier clickable(Modifier modifier, Function0 onClick) {
        return modifier.then(new Modifier(null, onClick));
    }

    public static Modifier textInput(Modifier modifier, String text, Function1 onValueChange) {
        return modifier.then(new Modifier(null, null, text, onValueChange));
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return modifier;
    }

    public static Modifier paddingDefaults(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier;
    }

    public static Modifier paddingHV(Modifier modifier, float horizontal, float vertical, int defaults) {
        return modifier;
    }

    public static Modifier size(Modifier modifier, float size) {
        return modifier;
    }

    public static Modifier graphicsLayer(Modifier modifier, Function1 block) {
        return modifier;
    }

    public static Modifier onGloballyPositioned(Modifier modifier, Function1 onPositioned) {
        return modifier;
    }
}
