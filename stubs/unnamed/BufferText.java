// Stand-in for Jetpack Compose's AnnotatedString, as far as its plain text.
package unnamed;

public final class BufferText {
    public final String text;

    public BufferText(String text) {
        this.text = text;
    }
}
