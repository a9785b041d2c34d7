package unnamed;

public final class TextRange {
   // Start in the high 32 bits, end in the low 32 bits
   public final long a;
   public static final int c = 0;
   public static final long b = TextRangeUtils.pack(0, 0);

   public TextRange(long a) {
      this.a = a;
   }

   /**
    * Only another TextRange can be equal. Any other type, including a boxed Long, compares
    * unequal.
    */
   public static boolean a(long value, Object other) {
      if (!(other instanceof TextRange)) {
         return false;
      }
      return value == ((TextRange) other).a;
   }

   public static final boolean b(long first, long second) {
      return first == second;
   }

   // True when start and end coincide
   public static final boolean c(long value) {
      return (int) (value >> 32) == (int) (value & 0xffffffffL);
   }

   /**
    * This is the length regardless of direction: start 5 and end 2 give 5 - 2 = 3.
    */
   public static final int d(long value) {
      return e(value) - f(value);
   }

   public static final int e(long value) {
      return Math.max((int) (value >> 32), (int) (value & 0xffffffffL));
   }

   public static final int f(long value) {
      return Math.min((int) (value >> 32), (int) (value & 0xffffffffL));
   }

   // True when start lies after end
   public static final boolean g(long value) {
      return (int) (value >> 32) > (int) (value & 0xffffffffL);
   }

   /**
    * Start and end are printed in stored order, for example TextRange(5, 2).
    */
   public static String h(long value) {
      return "TextRange(" + (int) (value >> 32) + ", " + (int) (value & 0xffffffffL) + ")";
   }

   @Override
   public final boolean equals(Object other) {
      return a(this.a, other);
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.a);
   }

   @Override
   public final String toString() {
      return h(this.a);
   }
}
