// Stand-in for Jetpack Compose's DragAndDropManager (the owner's drag-and-drop entry point).
package unnamed;

public interface DragListenerBase {
}
