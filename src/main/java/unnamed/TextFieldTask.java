/*
 * A no-argument action on a TextFieldSelectionManager, chosen by kind. Kind 0 returns whether the
 * field is not editable. Kind 1 selects all text and enters selection mode. Any other kind runs
 * the manager's callback if one is set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextFieldTask implements Function0 {
   public final byte kind;
   public final TextFieldSelectionManager manager;

   public TextFieldTask(TextFieldSelectionManager manager, byte kind) {
      this.kind = kind;
      this.manager = manager;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      switch (kind) {
      case 0:
         // Returns a boxed Boolean, not Unit.
         return !manager.editable;
      case 1: {
         // Selects the whole text
         EditState selected = TextFieldSelectionManager.createTextFieldValue(manager.getValue().text, TextRangeUtils.pack(0, manager.getValue().text.text.length()));
         manager.onValueChange.invoke(selected);
         // The same selected.selection value feeds both manager.selectedRange and manager.oldValue, so the two hold one range.
         long selection = selected.selection;
         manager.selectedRange = new TextRange(selection);
         manager.oldValue = EditState.copy(manager.oldValue, null, selection, 5);
         manager.enterSelectionMode(true);
         return unit;
      }
      default: {
         Function0 callback = manager.callback;
         if (callback != null) {
            callback.invoke();
         }

         return unit;
      }
      }
   }
}
