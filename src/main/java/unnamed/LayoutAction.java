package unnamed;

public final class LayoutAction implements x30 {
   public final SettingsViewModel settings;
   public final LayoutState state;
   public final yk0 host;
   public final short isCompact;
   public final byte mode;

   public LayoutAction(SettingsViewModel settings, LayoutState state, yk0 host, int isCompact, int mode) {
      this.settings = settings;
      this.state = state;
      this.host = host;
      // Narrowing keeps only the low bits: isCompact 65537 becomes 1, and mode 300 becomes 44.
      this.isCompact = (short) isCompact;
      this.mode = (byte) mode;
   }

   @Override
   public final Object f(Object composerArg, Object changedArg) {
      p40 composer = (p40) composerArg;
      // The low bit is always set on, so isCompact 6 gives 7.
      int flags = rj.a0(this.isCompact | 1);
      LayoutHelpers.apply(this.settings, this.state, this.host, composer, flags, this.mode);
      return an1.a;
   }
}
