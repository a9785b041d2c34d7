package unnamed;

import java.util.function.DoubleUnaryOperator;

import kotlin.Function;
import kotlin.jvm.functions.Function1;

public final class DoubleMapper implements DoubleUnaryOperator {
   public final byte kind;
   public final Function target;

   public DoubleMapper(Function target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final double applyAsDouble(double value) {
      // target must be a Function1 and invoke must return a Number, or a ClassCastException
      // follows. Both kinds convert the same way.
      Function1 mapper = (Function1) this.target;
      switch (kind) {
      case 0:
         return ((Number) mapper.invoke(value)).doubleValue();
      default:
         return ((Number) mapper.invoke(value)).doubleValue();
      }
   }
}
