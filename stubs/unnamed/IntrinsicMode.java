// Stand-in for Jetpack Compose's IntrinsicSize: measure by the min or max intrinsic size.
package unnamed;

public enum IntrinsicMode {
    Min,
    Max
}
