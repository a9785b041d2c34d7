package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class DoubleMapper implements DoubleUnaryOperator {
   public final byte kind;
   public final MapperBase target;

   public DoubleMapper(MapperBase target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final double applyAsDouble(double value) {
      byte kind = this.kind;
      // target must be a NumericMapper and map must return a Number, or a ClassCastException
      // follows. Both kinds convert the same way.
      NumericMapper mapper = (NumericMapper) this.target;
      switch (kind) {
      case 0:
         return ((Number) mapper.map(value)).doubleValue();
      default:
         return ((Number) mapper.map(value)).doubleValue();
      }
   }
}
