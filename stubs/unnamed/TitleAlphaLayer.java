// Stand-in for a Jetpack Compose compiled graphicsLayer block (kind 0: the top bar title's alpha).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TitleAlphaLayer implements Function1 {
    public final Function0 alpha;

    public TitleAlphaLayer(Function0 alpha, byte kind) {
        this.alpha = alpha;
    }

    @Override
    public Object invoke(Object layer) {
        ((Modifier.Layer) layer).alpha = ((Number) alpha.invoke()).floatValue();
        return Unit.INSTANCE;
    }
}
