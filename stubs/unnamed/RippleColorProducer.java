// Stand-in for Jetpack Compose's ColorProducer of a ripple: the color comes from its spec.
package unnamed;

public final class RippleColorProducer {
    public final RippleSpec spec;

    public RippleColorProducer(RippleSpec spec) {
        this.spec = spec;
    }
}
