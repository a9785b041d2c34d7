// Stand-in for Jetpack Compose's MutableFloatState (mutableFloatStateOf): a MutableState of a Float, read and set as a float.
package unnamed;

public final class MutableFloatState extends MutableState {
    public MutableFloatState(float value) {
        super(value);
    }

    public float getFloatValue() {
        return (Float) getValue();
    }

    public void setFloatValue(float value) {
        setValue(value);
    }
}
