/*
 * Wraps a font weight between 1 and 1000 and orders, hashes and compares weights by that number
 * alone. Five common weights are kept as shared constants, built when the class loads.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FontWeight implements Comparable {
    public static final FontWeight Light;
    public static final FontWeight Normal;
    public static final FontWeight Medium;
    public static final FontWeight SemiBold;
    public static final FontWeight Bold;
    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
        // The upper bound 1001 is exclusive, so 1 and 1000 pass while 0 and 1001 are rejected;
        // weight is assigned before this check.
        if (!(1 <= weight && weight < 1001)) {
            Intrinsics.throwIllegalArgument("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
    }

    public String toString() {
        return Formatter.join("FontWeight(weight=", this.weight, ")");
    }

    public int hashCode() {
        // Returning the weight itself keeps hashCode in line with equals, since equal objects
        // share one weight.
        return this.weight;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof FontWeight ? this.weight == ((FontWeight)other).weight : false;
        }
    }

    public int compareTo(Object other) {
        // other is cast without a check, so comparing with a non-FontWeight throws
        // ClassCastException; 400 against 700 gives a negative result.
        return Intrinsics.compare(this.weight, ((FontWeight) other).weight);
    }

    static {
        FontWeight thin = new FontWeight(100);
        FontWeight extraLight = new FontWeight(200);
        Light = new FontWeight(300);
        Normal = new FontWeight(400);
        Medium = new FontWeight(500);
        SemiBold = new FontWeight(600);
        Bold = new FontWeight(700);
        FontWeight extraBold = new FontWeight(800);
        FontWeight black = new FontWeight(900);
        // Nine weights from 100 to 900 are built, but only five are kept in fields. The list from
        // listOf is discarded.
        FontWeight[] values = new FontWeight[]{thin, extraLight, Light, Normal, Medium, SemiBold, Bold, extraBold, black};
        CollectionsKt.listOf(values);
    }
}
