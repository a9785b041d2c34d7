// Stand-in for Jetpack Compose's effects (DisposableEffect, SideEffect, LaunchedEffect): each runs its block once per composition; ContentHost ends disposables and jobs when it composes anew.
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class Effects {
    private static final CoroutineScope mainScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());

    private Effects() {
    }

    /** What a DisposableEffect block returns: undoes what the block did. */
    public interface DisposableEffectResult {
        void dispose();
    }

    /** The receiver of a DisposableEffect block (DisposableEffectScope). */
    public static final class Scope {
        public DisposableEffectResult onDispose(Function0 onDispose) {
            return onDispose::invoke;
        }
    }

    private static final Scope SCOPE = new Scope();

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        composer.effects.add(effect.invoke(SCOPE));
    }

    public static void sideEffect(Function0 effect, Composer composer) {
        effect.invoke();
    }

    /** Starts block (a suspend lambda taking the coroutine scope) on the main thread. */
    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        composer.effects.add(BuildersKt.launch(mainScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block));
    }
}
