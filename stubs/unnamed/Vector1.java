// Stand-in for Jetpack Compose's AnimationVector1D: one animated float.
package unnamed;

public final class Vector1 {
    public final float value;

    public Vector1(float value) {
        this.value = value;
    }
}
