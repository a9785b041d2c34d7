package unnamed;

import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function0;

public final class SwitchSetting extends BaseSetting {
    public boolean enabled;

    /**
     * Writes the current switch state into the config under the enabled key, as a boxed Boolean.
     */
    @Override
    public final void applyExtraProperties(PropertyConfig config) {
        boolean isEnabled = this.enabled;
        KProperty[] props = PropertyTable.properties;
        PropertyKey enabledKey = PropertyKeys.enabled;
        KProperty prop = props[23];
        Boolean value = isEnabled;
        enabledKey.getClass();
        config.set(enabledKey, value);
    }

    /**
     * All arguments go unchanged to the base setting.
     */
    public SwitchSetting(NodeAction initialValue,
            ElevationSpec options,
            boolean decay,
            boolean animate,
            String label,
            RoleSpec changeListener,
            Function0 updateCallback) {
        super(initialValue, options, decay, animate, label, changeListener, updateCallback);
    }
}
