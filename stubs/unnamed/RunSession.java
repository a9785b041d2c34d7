// Stand-in for the session a SessionRunner step keeps in its state machine; nothing is called on it.
package unnamed;

public interface RunSession {
}
