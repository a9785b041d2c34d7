// Stand-in for Jetpack Compose's text segment finder: the cursor positions before and after an offset, or -1.
package unnamed;

public interface SegmentFinder {
    int prevBoundary(int offset);

    int nextBoundary(int offset);

    int prevWordStart(int offset);

    int nextWordStart(int offset);
}
