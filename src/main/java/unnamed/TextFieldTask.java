package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextFieldTask implements Function0 {
   public final byte kind;
   public final TextFieldSelectionManager field;

   public TextFieldTask(TextFieldSelectionManager field, byte kind) {
      this.kind = kind;
      this.field = field;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      switch (kind) {
      case 0:
         return !field.editable;
      case 1: {
         // Selects the whole text
         EditState selected = TextFieldSelectionManager.createTextFieldValue(field.getValue().text, TextRangeUtils.pack(0, field.getValue().text.text.length()));
         field.onValueChange.invoke(selected);
         // The same selected.selection value feeds both field.selectedRange and field.oldValue, so the two hold one range.
         long selection = selected.selection;
         field.selectedRange = new TextRange(selection);
         field.oldValue = EditState.copy(field.oldValue, null, selection, 5);
         field.enterSelectionMode(true);
         return unit;
      }
      default: {
         // When no callback is set, this branch does nothing.
         Function0 callback = field.callback;
         if (callback != null) {
            callback.invoke();
         }

         return unit;
      }
      }
   }
}
