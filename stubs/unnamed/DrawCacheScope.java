// Stand-in for Jetpack Compose's CacheDrawScope: the size a drawWithCache block builds for, and the draw block it settles on.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DrawCacheScope {
    // BuildDrawCacheParams: the size, packed as two floats (width high, height low)
    public static final class Params {
        private final long size;

        public Params(long size) {
            this.size = size;
        }

        public long getSize() {
            return size;
        }
    }

    public final Params params;
    public Function1 drawBlock;

    public DrawCacheScope(Params params) {
        this.params = params;
    }

    // onDrawWithContent: the block becomes what is drawn; it is also the draw result
    public Object drawWith(Function1 block) {
        drawBlock = block;
        return block;
    }
}
