/*
 * Clickable node that also writes its own enabled flag into the property config under
 * PropertyKeys.enabled.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SwitchSetting extends ClickableNodeBase {
    /**
     * Starts false and is not set from enabledByUser, which goes only to the base constructor.
     */
    public boolean enabled;

    @Override
    public final void applyExtraProperties(PropertyConfig config) {
        PropertyKey enabledKey = PropertyKeys.enabled;
        enabledKey.getClass();
        config.set(enabledKey, this.enabled);
    }

    /**
     * All arguments go unchanged to the base clickable node.
     */
    public SwitchSetting(InteractionSource interactionSource,
            RippleSpec indication,
            boolean enabledByUser,
            boolean focusable,
            String onClickLabel,
            RoleSpec role,
            Function0 onClick) {
        super(interactionSource, indication, enabledByUser, focusable, onClickLabel, role, onClick);
    }
}
