// Stand-in for Jetpack Compose's PausableMonotonicFrameClock: frames wait at its gate while paused.
package unnamed;

public final class PausableClock {
    public final ResumeGate gate = new ResumeGate();
}
