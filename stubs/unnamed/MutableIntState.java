// Stand-in for Jetpack Compose's MutableIntState (mutableIntStateOf): a MutableState of an Integer, read and set as an int.
package unnamed;

public final class MutableIntState extends MutableState {
    public MutableIntState(int value) {
        super(value);
    }

    public int getIntValue() {
        return (Integer) getValue();
    }

    public void setIntValue(int value) {
        setValue(value);
    }
}
