// Stand-in for androidx.emoji2's EmojiProcessCallback result side: the text built while emoji spans were added.
package unnamed;

public interface Sink {
    Object get();
}
