// Stand-in for a Jetpack Compose compiled draw lambda (kind 3: the empty drawStopIndicator block, which draws nothing).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndicatorLambda implements Function1 {
    public IndicatorLambda(byte kind) {
    }

    @Override
    public Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
