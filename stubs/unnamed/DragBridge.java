// Stand-in for the modifier element of Jetpack Compose's drag-and-drop listener: its node is the listener's root session.
package unnamed;

public final class DragBridge extends ModifierElement {
    private final DragEventListener listener;

    public DragBridge(DragEventListener listener) {
        this.listener = listener;
    }

    @Override
    public ModifierNode create() {
        return listener.dragSession;
    }

    @Override
    public void update(ModifierNode node) {
    }
}
