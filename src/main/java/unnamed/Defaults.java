/*
 * Holds a shared singleton and an empty CompositionLocalMap used as the default style.
 */
package unnamed;

public final class Defaults {
   public static final Defaults INSTANCE = new Defaults();
   public static final CompositionLocalMap DEFAULT_STYLE;

   static {
      DEFAULT_STYLE = CompositionLocalMap.EMPTY;
   }
}
