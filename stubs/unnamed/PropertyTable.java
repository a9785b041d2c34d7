// Stand-in for the property references Kotlin keeps for Jetpack Compose's delegated semantics properties (SemanticsPropertiesKt's $$delegatedProperties); callers only index it.
package unnamed;

import kotlin.reflect.KProperty;

public final class PropertyTable {
    private PropertyTable() {
    }

    public static final KProperty[] properties = new KProperty[24];
}
