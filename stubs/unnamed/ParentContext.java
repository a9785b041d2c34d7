// Stand-in for Jetpack Compose's CompositionContext: the composition a sub-composition (a popup, a hosted view) belongs to.
package unnamed;

public final class ParentContext {
    public final Composer composer;

    public ParentContext(Composer composer) {
        this.composer = composer;
    }

    // rememberCompositionContext: nothing is remembered here, so each call makes one
    public static ParentContext remember(Composer composer) {
        return new ParentContext(composer);
    }
}
