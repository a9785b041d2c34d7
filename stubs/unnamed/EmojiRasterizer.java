// Stand-in for androidx.emoji2's TypefaceEmojiRasterizer: the emoji's metadata flags (bit 4: drawn by the system).
package unnamed;

public class EmojiRasterizer {
    public int flags;
}
