// Stand-in for Jetpack Compose's recompose scope (ScopeUpdateScope): holds the block that would re-run a restartable function; no scheduler runs it, ContentHost composes anew instead.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RestartScope {
    public Function2 block;
}
