// Stand-in for what a Jetpack Compose Material container slot is told about its content's state (ContentSlotLambda passes it through).
package unnamed;

public final class ContentSpec {
}
