package unnamed;

public final class TextFieldTask implements i30 {
   public final byte kind;
   public final pi1 field;

   public TextFieldTask(pi1 field, byte kind) {
      this.kind = kind;
      this.field = field;
   }

   @Override
   public final Object a() {
      byte kind = this.kind;
      an1 unit = an1.a;
      pi1 field = this.field;
      switch (kind) {
      case 0:
         return !field.A;
      case 1: {
         // Selects the whole text
         xi1 selected = pi1.b(field.l().a, ld1.a(0, field.l().a.f.length()));
         field.c.h(selected);
         // The same selected.b value feeds both field.v and field.t, so the two hold one range.
         long selection = selected.b;
         field.v = new TextRange(selection);
         field.t = xi1.a(field.t, null, selection, 5);
         field.e(true);
         return unit;
      }
      default: {
         // When no callback is set, this branch does nothing.
         i30 callback = field.f;
         if (callback != null) {
            callback.a();
         }

         return unit;
      }
      }
   }
}
