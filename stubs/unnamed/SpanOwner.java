// Stand-in for androidx.emoji2's EmojiCompat.SpanFactory; nothing is called on it.
package unnamed;

public interface SpanOwner {
}
