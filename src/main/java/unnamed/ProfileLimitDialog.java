package unnamed;

/** The open dialog saying that no more than eight speakers can be remembered. */
public final class ProfileLimitDialog {
    public static final ProfileLimitDialog INSTANCE = new ProfileLimitDialog();
}
