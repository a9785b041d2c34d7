package unnamed;

/**
 * Runnable whose run does nothing, for when no action is needed.
 */
public final class EmptyCallback implements Runnable {
    @Override
    public final void run() {
    }
}
