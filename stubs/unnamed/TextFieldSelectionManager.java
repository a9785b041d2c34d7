// Stand-in for Jetpack Compose's TextFieldSelectionManager: the members its select-all and callback lambdas (TextFieldTask) use.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextFieldSelectionManager {
    public boolean editable;
    public Function1 onValueChange;
    public TextRange selectedRange;
    public EditState oldValue;
    public Function0 callback;
    public EditState value;
    public boolean selectionMode;
    public boolean showFloatingToolbar;

    public static EditState createTextFieldValue(BufferText text, long selection) {
        return new EditState(text, selection, null);
    }

    public EditState getValue() {
        return value;
    }

    public void enterSelectionMode(boolean showFloatingToolbar) {
        // Compose also requests focus and shows the toolbar here; this stub only records flags.
        this.selectionMode = true;
        this.showFloatingToolbar = showFloatingToolbar;
    }
}
