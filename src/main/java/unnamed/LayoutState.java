package unnamed;

/**
 * The settings panel's remembered layout state (its scroll position on a device; nothing scrolls
 * in this build, so it holds nothing).
 */
public final class LayoutState {
}
