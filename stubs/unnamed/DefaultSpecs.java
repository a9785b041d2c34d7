// Stand-in for Jetpack Compose's default enter/exit animation specs (springs).
package unnamed;

public final class DefaultSpecs {
    private DefaultSpecs() {
    }

    public static final AnimationSpec fadeSpec = AnimationSpec.spring(0f, 0f, 0f, 3);
    public static final AnimationSpec offsetSpec = AnimationSpec.spring(0f, 0f, 0f, 3);
}
