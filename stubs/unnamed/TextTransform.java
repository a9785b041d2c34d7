// Stand-in for Jetpack Compose's TransformedText: the text a visual transformation shows.
package unnamed;

public final class TextTransform {
    public final BufferText text;

    public TextTransform(BufferText text) {
        this.text = text;
    }
}
