// Stand-in for androidx.emoji2's EmojiSpan: marks an emoji's range with its metadata.
package unnamed;

public final class SpanWrapper {
    public final Options options;

    public SpanWrapper(Options options) {
        this.options = options;
    }
}
