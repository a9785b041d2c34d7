/*
 * Value holder pairing one paragraph's intrinsic measures with its start and end index, with
 * equality, hashing and a readable string built from all three fields.
 */
package unnamed;

public final class ParagraphIntrinsicInfo {
    public final ParagraphMeasures intrinsics;
    public final int startIndex;
    public final int endIndex;

    public ParagraphIntrinsicInfo(ParagraphMeasures intrinsics, int startIndex, int endIndex) {
        this.intrinsics = intrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParagraphIntrinsicInfo)) {
            return false;
        }
        ParagraphIntrinsicInfo paragraphIntrinsicInfo = (ParagraphIntrinsicInfo) obj;
        // The measures are compared by reference, so two holders with equal but distinct measure
        // objects count as unequal.
        return this.intrinsics != paragraphIntrinsicInfo.intrinsics ? false : this.startIndex == paragraphIntrinsicInfo.startIndex && this.endIndex == paragraphIntrinsicInfo.endIndex;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.intrinsics.hashCode();
        // The measures' hash is multiplied by 31 and mixed with startIndex through
        // Formatter.mixInt, then endIndex's hash is added.
        return Integer.hashCode(this.endIndex) + Formatter.mixInt(this.startIndex, hashCode * 31, 31);
    }

    @Override
    public final String toString() {
        return "ParagraphIntrinsicInfo(intrinsics=" + this.intrinsics + ", startIndex=" + this.startIndex + ", endIndex=" + this.endIndex + ')';
    }
}
