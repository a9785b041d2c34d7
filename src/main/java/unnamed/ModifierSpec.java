/*
 * Node contract that defaults to clickable, not sticky and not hidden; apply fills the given
 * PropertyConfig.
 */
package unnamed;

public interface ModifierSpec extends NodeBase {
    default boolean isClickable() {
        return true;
    }

    default boolean isSticky() {
        return false;
    }

    default boolean isHidden() {
        return false;
    }

    void apply(PropertyConfig builder);
}
