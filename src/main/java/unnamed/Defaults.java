package unnamed;

public final class Defaults {
   /**
    * INSTANCE is created before the static block assigns DEFAULT_STYLE.
    */
   public static final Defaults INSTANCE = new Defaults();
   public static final dv0 DEFAULT_STYLE;

   static {
      DEFAULT_STYLE = dv0.h;
   }
}
