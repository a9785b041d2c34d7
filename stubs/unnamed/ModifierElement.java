// Stand-in for Jetpack Compose's ModifierNodeElement: a modifier that creates and updates its node.
package unnamed;

public abstract class ModifierElement extends Modifier {
    protected ModifierElement() {
        super(null, null);
    }

    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);
}
