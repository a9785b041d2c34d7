// Stand-in for androidx.emoji2's EmojiProcessCallback: called for each emoji found in text (start, end); returns
// whether processing goes on.
package unnamed;

public interface EmojiProcessCallback {
    boolean applySpan(CharSequence text, int start, int end, EmojiRasterizer options);
}
