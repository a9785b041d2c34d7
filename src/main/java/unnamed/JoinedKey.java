/*
 * Hash key pairing an Integer with any object, equal only when both parts are equal. left must be
 * non-null, since equals and hashCode call its methods.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JoinedKey {
    public final Object right;
    public final Integer left;

    public JoinedKey(Integer left, Object right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JoinedKey otherKey)) {
            return false;
        } else if (!this.left.equals(otherKey.left)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.right, otherKey.right);
        }
    }

    @Override
    public final int hashCode() {
        int result = this.left.hashCode() * 31;
        Object right = this.right;
        // Enum values add their ordinal rather than their identity hash, so the hash is the same
        // in every run: left 3 with an ordinal-2 enum gives 3 * 31 + 2 = 95, and a null right adds
        // 0.
        return result + (right instanceof Enum ? ((Enum<?>) right).ordinal() : right != null ? right.hashCode() : 0);
   }

    @Override
    public final String toString() {
        return "JoinedKey(left=" + this.left + ", right=" + this.right + ")";
    }
}
