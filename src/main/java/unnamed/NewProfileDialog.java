package unnamed;

/** The open dialog offering to remember a speaker under name. */
public final class NewProfileDialog {
    public final String name;

    public NewProfileDialog(String name) {
        this.name = name;
    }
}
