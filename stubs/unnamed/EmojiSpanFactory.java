// Stand-in for androidx.emoji2's EmojiCompat.EmojiProcessCallback; nothing is called on it.
package unnamed;

public interface EmojiSpanFactory {
}
