// Stand-in for the Jetpack Compose view-side holder whose current value a bound reference reads.
package unnamed;

public final class ViewHost {
    public Object value;

    public Object currentValue() {
        return value;
    }
}
