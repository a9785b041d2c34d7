// Stand-in for the entry Jetpack Compose's SaveableStateRegistryImpl hands out: the provider block registered under key in the registry's map.
package unnamed;

import androidx.collection.MutableScatterMap;

import kotlin.jvm.functions.Function0;

public final class KeyRegistration implements RegistryEntry {
    public final MutableScatterMap registry;
    public final String key;
    public final Function0 block;

    public KeyRegistration(MutableScatterMap registry, String key, Function0 block) {
        this.registry = registry;
        this.key = key;
        this.block = block;
    }
}
