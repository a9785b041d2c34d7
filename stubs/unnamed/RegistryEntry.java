// Stand-in for Jetpack Compose's SaveableStateRegistry.Entry: one registration of a value provider.
package unnamed;

public interface RegistryEntry {
}
