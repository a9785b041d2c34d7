// Stand-in for what Jetpack Compose would draw: a plain record of one composition of a screen (texts, icon descriptions, controls) that a run can read and press.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenRecord {
    public final List<String> texts = new ArrayList<>();
    public final List<String> descriptions = new ArrayList<>();
    public final List<Control> controls = new ArrayList<>();

    /** A clickable node or text field: label = its texts, description = its icons' descriptions. */
    public static final class Control {
        public final String label;
        public final String description;
        public final String testTag;
        public final Function0 onClick;
        public final String text;
        public final Function1 onValueChange;

        Control(String label, String description, Modifier modifier) {
            this.label = label;
            this.description = description;
            this.testTag = modifier.testTag;
            this.onClick = modifier.onClick;
            this.text = modifier.text;
            this.onValueChange = modifier.onValueChange;
        }

        @Override
        public String toString() {
            return "[" + label + "|" + description + "|" + testTag + "]";
        }
    }

    void addControl(int textStart, int descriptionStart, Modifier modifier) {
        String label = String.join(" ", texts.subList(textStart, texts.size()));
        String description = String.join(" ", descriptions.subList(descriptionStart, descriptions.size()));
        controls.add(new Control(label, description, modifier));
    }

    /** The control whose label, description or test tag is name. */
    public Control control(String name) {
        for (Control control : controls) {
            if (name.equals(control.label) || name.equals(control.description) || name.equals(control.testTag)) {
                return control;
            }
        }
        throw new IllegalArgumentException("No control " + name + " on the screen: " + controls);
    }

    public void press(String name) {
        control(name).onClick.invoke();
    }

    /** Types text into the text field name, as a user replacing its value. */
    public void type(String name, String text) {
        control(name).onValueChange.invoke(text);
    }
}
