// Stand-in for Jetpack Compose's EditCommand: one change applied to an EditBuffer.
package unnamed;

public interface BufferEdit {
    void applyTo(EditBuffer buffer);
}
