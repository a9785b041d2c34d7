// Stand-in for Jetpack Compose's MutableLongState (mutableLongStateOf): a MutableState of a Long, read and set as a long.
package unnamed;

public final class MutableLongState extends MutableState {
    public MutableLongState(long value) {
        super(value);
    }

    public long getLongValue() {
        return (Long) getValue();
    }

    public void setLongValue(long value) {
        setValue(value);
    }
}
