package unnamed;

// Marks a running capture: the service holds one from a usable record until onDestroy.
public final class CaptureSession {
}
