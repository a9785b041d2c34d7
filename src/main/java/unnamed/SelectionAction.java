/*
 * Composable lambda that draws a selection through SelectionOverlay.drawSelection for a fixed
 * anchor and selection state, or skips the group when shouldCompose fails.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectionAction implements Function2 {
   public final long anchor;
   public final SelectionState selection;

   public SelectionAction(long anchor, SelectionState selection) {
      this.anchor = anchor;
      this.selection = selection;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = ((Number) changedArg).intValue();
      // Drawing happens only when composer.shouldCompose passes. changedArg may be any Number, not only an
      // Integer.
      if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
         // Anchor and selection are passed unchanged from construction, and the trailing argument
         // is always 0.
         SelectionOverlay.drawSelection(this.anchor, this.selection, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
