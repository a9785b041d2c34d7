// Stand-in for Jetpack Compose's SaveableStateRegistry: providers of values to save, by key, and the values restored for them.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ValueRegistry {
    RegistryEntry registerKey(String key, Function0 valueProvider);

    boolean evaluate(Object value);

    Object nextValue(String key);
}
