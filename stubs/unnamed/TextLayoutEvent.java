// Stand-in for Jetpack Compose's TextLayoutResult, as the type an onTextLayout callback takes.
package unnamed;

public final class TextLayoutEvent {
}
