// Stand-in for Jetpack Compose's TextFieldValue: a text field's text, selection and composition.
package unnamed;

public final class EditState {
    public final BufferText text;
    // Packed as TextRange packs it
    public final long selection;
    public final TextRange composition;

    public EditState(BufferText text, long selection, TextRange composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }

    // Bits of mask: 1 keeps the text, 2 the selection, 4 the composition of value.
    public static EditState copy(EditState value, BufferText text, long selection, int mask) {
        return new EditState((mask & 1) != 0 ? value.text : text, (mask & 2) != 0 ? value.selection : selection,
                value.composition);
    }
}
