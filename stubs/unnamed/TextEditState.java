// Stand-in for Jetpack Compose's TextPreparedSelection: a text field's text and selection, with the word and line offsets around the cursor (null when there is none).
package unnamed;

import java.text.BreakIterator;

public final class TextEditState {
    public final BufferText buffer;
    // Packed as TextRange packs it; the cursor is the low 32 bits
    public final long selection;

    public TextEditState(BufferText buffer, long selection) {
        this.buffer = buffer;
        this.selection = selection;
    }

    private int cursor() {
        return (int) (selection & 0xffffffffL);
    }

    private Integer wordBoundary(boolean forward) {
        BreakIterator iterator = BreakIterator.getWordInstance();
        iterator.setText(buffer.text);
        int offset = forward ? iterator.following(cursor()) : iterator.preceding(cursor());
        return offset == BreakIterator.DONE ? null : offset;
    }

    public Integer previousWordOffset() {
        return cursor() == 0 ? null : wordBoundary(false);
    }

    public Integer nextWordOffset() {
        return cursor() == buffer.text.length() ? null : wordBoundary(true);
    }

    public Integer lineStartOffset() {
        return buffer.text.lastIndexOf('\n', cursor() - 1) + 1;
    }

    public Integer lineEndOffset() {
        int end = buffer.text.indexOf('\n', cursor());
        return end < 0 ? buffer.text.length() : end;
    }
}
