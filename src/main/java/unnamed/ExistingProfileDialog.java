package unnamed;

/** The open dialog for a speaker that is already remembered under name: it can be forgotten. */
public final class ExistingProfileDialog {
    public final String name;

    public ExistingProfileDialog(String name) {
        this.name = name;
    }
}
