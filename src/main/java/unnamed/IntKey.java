/*
 * Key that wraps one int. Two IntKeys are equal when their values match, and the hash is the value
 * times 31, so equal keys always hash alike.
 */
package unnamed;

public final class IntKey extends BaseKey {

    public final int value;

    public IntKey(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof IntKey) {
            if (((IntKey) object).value == this.value) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value * 31;
    }
}
