// Stand-in for the grapheme segmenter Jetpack Compose's text editing uses: character boundaries by java.text.BreakIterator.
package unnamed;

import java.text.BreakIterator;

public final class TextSegmenter {
    // The boundary at or before offset, or -1 when there is none
    public int previousBoundary(String text, int offset) {
        BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(text);
        return iterator.isBoundary(offset) ? offset : iterator.preceding(offset);
    }
}
