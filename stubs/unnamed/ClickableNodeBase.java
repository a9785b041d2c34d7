// Stand-in for Jetpack Compose's AbstractClickableNode: a clickable node with its interaction source, indication, enabled flag, click label, role and click action; subclasses add semantics.
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class ClickableNodeBase extends ModifierNode {
    public InteractionSource interactionSource;
    public RippleSpec indication;
    public boolean enabledByUser;
    public boolean focusable;
    public String onClickLabel;
    public RoleSpec role;
    public Function0 onClick;

    protected ClickableNodeBase(InteractionSource interactionSource, RippleSpec indication, boolean enabledByUser,
            boolean focusable, String onClickLabel, RoleSpec role, Function0 onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.enabledByUser = enabledByUser;
        this.focusable = focusable;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    public abstract void applyExtraProperties(PropertyConfig config);
}
