// Stand-in for Jetpack Compose's semantics Role (Button, Checkbox, Switch...).
package unnamed;

public final class RoleSpec {
    public final int value;

    public RoleSpec(int value) {
        this.value = value;
    }
}
