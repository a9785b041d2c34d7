/*
 * Wraps a long packing a start and end offset. Static helpers work on the raw long, and the
 * instance methods delegate to them.
 */
package unnamed;

public final class TextRange {
   // Start in the high 32 bits, end in the low 32 bits
   public final long packedValue;
   public static final int stable = 0;
   public static final long ZERO = TextRangeUtils.pack(0, 0);

   public TextRange(long packedValue) {
      this.packedValue = packedValue;
   }

   public static boolean equals(long value, Object other) {
      if (!(other instanceof TextRange)) {
         return false;
      }
      // A raw Long never equals a TextRange; only another TextRange with the same packed bits
      // does.
      return value == ((TextRange) other).packedValue;
   }

   public static final boolean equals(long first, long second) {
      return first == second;
   }

   // True when start and end coincide
   public static final boolean isCollapsed(long value) {
      return (int) (value >> 32) == (int) (value & 0xffffffffL);
   }

   public static final int length(long value) {
      // Start 7, end 3: max 7, min 3, length 4, and isReversed is true.
      return max(value) - min(value);
   }

   public static final int max(long value) {
      return Math.max((int) (value >> 32), (int) (value & 0xffffffffL));
   }

   public static final int min(long value) {
      return Math.min((int) (value >> 32), (int) (value & 0xffffffffL));
   }

   // True when start lies after end
   public static final boolean isReversed(long value) {
      return (int) (value >> 32) > (int) (value & 0xffffffffL);
   }

   public static String toString(long value) {
      // Prints start then end as signed ints, for example TextRange(0, 5).
      return "TextRange(" + (int) (value >> 32) + ", " + (int) (value & 0xffffffffL) + ")";
   }

   @Override
   public final boolean equals(Object other) {
      return equals(this.packedValue, other);
   }

   @Override
   public final int hashCode() {
      // Hashes the packed long, so it stays consistent with equals.
      return Long.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      return toString(this.packedValue);
   }
}
