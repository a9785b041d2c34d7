// Stand-in for Jetpack Compose's CompositionLocal (compositionLocalOf/staticCompositionLocalOf, CompositionLocalProvider) and the Android/UI locals: a local gives its default unless a provider encloses the reader.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class CompositionLocal {
    public static final CompositionLocal localContext = new CompositionLocal(notPresent("LocalContext"), (byte) 1);
    public static final CompositionLocal localView = new CompositionLocal(notPresent("LocalView"), (byte) 1);
    public static final CompositionLocal localDensity = new CompositionLocal(notPresent("LocalDensity"), (byte) 1);
    public static final CompositionLocal localLayoutDirection = new CompositionLocal(notPresent("LocalLayoutDirection"), (byte) 1);
    public static final CompositionLocal localContentColor = new CompositionLocal(() -> new ColorValue(0xFF000000L << 32), (byte) 0);

    private final Function0 defaultFactory;
    private Object defaultValue;
    private boolean defaultMade;

    /** kind 0: dynamic, 1: static; both read alike here. */
    public CompositionLocal(Function0 defaultFactory, byte kind) {
        this.defaultFactory = defaultFactory;
    }

    public CompositionLocal(Function0 defaultFactory) {
        this(defaultFactory, (byte) 1);
    }

    private static Function0 notPresent(String name) {
        return () -> {
            throw new IllegalStateException("CompositionLocal " + name + " not present");
        };
    }

    Object defaultValue() {
        if (!defaultMade) {
            defaultValue = defaultFactory.invoke();
            defaultMade = true;
        }
        return defaultValue;
    }

    public Provided provides(Object value) {
        return new Provided(this, value);
    }

    /** A value given to a local for the content of a provider. */
    public static final class Provided {
        public final CompositionLocal local;
        public final Object value;

        Provided(CompositionLocal local, Object value) {
            this.local = local;
            this.value = value;
        }
    }

    /** CompositionLocalProvider: runs content with the local set to the value, then restores it. */
    public static void provide(Provided provided, Function2 content, Composer composer, int changed) {
        CompositionLocal local = provided.local;
        boolean had = composer.provided.containsKey(local);
        Object previous = composer.provided.put(local, provided.value);
        content.invoke(composer, (changed >> 3) & 0xE);
        if (had) {
            composer.provided.put(local, previous);
        } else {
            composer.provided.remove(local);
        }
    }
}
