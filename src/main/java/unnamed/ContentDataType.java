/*
 * Wraps an autofill type narrowed to a byte, and its equals and hashCode look only at that byte.
 */
package unnamed;

public final class ContentDataType {
    public final byte autofillType;

    public ContentDataType(int type) {
        // Values outside -128 to 127 wrap around, so 300 is stored as 44 and equals a type built
        // from 44.
        this.autofillType = (byte)type;
    }


    public String toString() {
        return Formatter.join("AndroidContentDataType(androidAutofillType=", this.autofillType, ")");
    }

    public int hashCode() {
        return Integer.hashCode(this.autofillType);
    }

    public boolean equals(Object other) {
        if (other instanceof ContentDataType) {
            byte own = this.autofillType;
            byte theirs = ((ContentDataType)other).autofillType;
            return own == theirs;
        } else {
            return false;
        }
    }
}
