// Stand-in for Jetpack Compose's ParagraphIntrinsics: the intrinsic sizes of one paragraph (its callers keep it by identity only).
package unnamed;

public final class ParagraphMeasures {
}
