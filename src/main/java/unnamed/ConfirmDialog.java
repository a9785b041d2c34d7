package unnamed;

/** The open dialog asking to forget every remembered speaker. */
public final class ConfirmDialog {
    public static final ConfirmDialog INSTANCE = new ConfirmDialog();
}
