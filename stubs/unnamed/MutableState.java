// Stand-in for Jetpack Compose's MutableState (mutableStateOf, rememberUpdatedState): a cell holding a value; nothing is observed, ContentHost composes anew to show a change.
package unnamed;

public class MutableState {
    private volatile Object value;

    public MutableState(Object value) {
        this.value = value;
    }

    public static MutableState mutableStateOf(Object value) {
        return new MutableState(value);
    }

    /** remember is not kept here, so the state is made anew with the current value. */
    public static MutableState rememberUpdatedState(Object value, Composer composer) {
        return new MutableState(value);
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
