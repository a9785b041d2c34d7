// Stand-in for androidx.emoji2's EmojiSpan: marks an emoji's range with its metadata.
package unnamed;

public final class SpanWrapper {
    public final EmojiRasterizer options;

    public SpanWrapper(EmojiRasterizer options) {
        this.options = options;
    }
}
