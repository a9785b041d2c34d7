// Stand-in for Jetpack Compose's EditingBuffer: the text being edited, its selection and composition.
package unnamed;

public final class EditBuffer {
    public final StringBuilder text = new StringBuilder();
    public int selectionStart;
    public int selectionEnd;
    // -1 when there is no composition
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public TextRange composition() {
        return compositionStart < 0 ? null : new TextRange(TextRangeUtils.pack(compositionStart, compositionEnd));
    }
}
