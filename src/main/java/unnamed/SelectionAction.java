package unnamed;

public final class SelectionAction implements x30 {
   public final long anchor;
   public final SelectionState selection;

   public SelectionAction(long anchor, SelectionState selection) {
      this.anchor = anchor;
      this.selection = selection;
   }

   @Override
   public final Object f(Object composerArg, Object changedArg) {
      p40 composer = (p40) composerArg;
      int changed = ((Number) changedArg).intValue();
      // Drawing happens only when composer.O passes. changedArg may be any Number, not only an
      // Integer.
      if (composer.O(changed & 1, (changed & 3) != 2)) {
         SelectionOverlay.drawSelection(this.anchor, this.selection, composer, 0);
      } else {
         composer.R();
      }

      return an1.a;
   }
}
