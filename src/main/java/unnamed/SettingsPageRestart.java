package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsPageRestart implements Function2 {
   public final MainViewModel viewModel;
   public final LayoutState state;
   public final Modifier modifier;
   public final short changed;
   public final byte defaults;

   public SettingsPageRestart(MainViewModel viewModel, LayoutState state, Modifier modifier, int changed, int defaults) {
      this.viewModel = viewModel;
      this.state = state;
      this.modifier = modifier;
      // Narrowing keeps only the low bits: changed 65537 becomes 1, and defaults 300 becomes 44.
      this.changed = (short) changed;
      this.defaults = (byte) defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // The low bit is always set on, so changed 6 gives 7.
      int flags = Composer.updateChangedFlags(this.changed | 1);
      LayoutHelpers.settingsPage(this.viewModel, this.state, this.modifier, composer, flags, this.defaults);
      return Unit.INSTANCE;
   }
}
