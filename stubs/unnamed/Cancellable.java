// Stand-in for work that a Marker handle cancels.
package unnamed;

public interface Cancellable {
    void cancelNow();
}
