package unnamed;

/**
 * Callback whose run does nothing, for when no action is needed.
 */
public final class EmptyCallback implements Callback {
    @Override
    public final void run() {
    }
}
