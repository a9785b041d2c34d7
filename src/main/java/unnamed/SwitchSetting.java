package unnamed;

import kotlin.jvm.functions.Function0;

public final class SwitchSetting extends BaseSetting {
    public boolean enabled;

    /**
     * Writes the current switch state into the config under the enabled key, as a boxed Boolean.
     */
    @Override
    public final void applyExtraProperties(PropertyConfig config) {
        PropertyKey enabledKey = PropertyKeys.enabled;
        enabledKey.getClass();
        config.set(enabledKey, this.enabled);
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
