// Stand-in for the androidx.savedstate component that is created again (by its no-argument constructor) after
// recreation; nothing else is called on it.
package unnamed;

public final class RestorableComponent {
    public RestorableComponent() {
    }
}
