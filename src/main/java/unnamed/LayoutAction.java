package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutAction implements Function2 {
   public final MainViewModel settings;
   public final LayoutState state;
   public final Modifier host;
   public final short isCompact;
   public final byte mode;

   public LayoutAction(MainViewModel settings, LayoutState state, Modifier host, int isCompact, int mode) {
      this.settings = settings;
      this.state = state;
      this.host = host;
      // Narrowing keeps only the low bits: isCompact 65537 becomes 1, and mode 300 becomes 44.
      this.isCompact = (short) isCompact;
      this.mode = (byte) mode;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // The low bit is always set on, so isCompact 6 gives 7.
      int flags = Composer.updateChangedFlags(this.isCompact | 1);
      LayoutHelpers.apply(this.settings, this.state, this.host, composer, flags, this.mode);
      return Unit.INSTANCE;
   }
}
