// Stand-in for Jetpack Compose's text boundary helpers: the segmenter in use and the next character offset.
package unnamed;

import java.text.BreakIterator;

public final class TextBoundaries {
    private TextBoundaries() {
    }

    public static TextSegmenter currentSegmenter() {
        return new TextSegmenter();
    }

    // The character boundary after offset, or -1 when offset is at the end
    public static int nextCharOffset(int offset, String text) {
        BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(text);
        return iterator.following(offset);
    }
}
