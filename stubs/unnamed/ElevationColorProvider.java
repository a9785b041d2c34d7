// Stand-in for Jetpack Compose's ColorProducer of a ripple: the color comes from its spec.
package unnamed;

public final class ElevationColorProvider {
    public final ElevationSpec spec;

    public ElevationColorProvider(ElevationSpec spec) {
        this.spec = spec;
    }
}
