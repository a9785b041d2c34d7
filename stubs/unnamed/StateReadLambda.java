// Stand-in for a Jetpack Compose compiled lambda that reads a State (kind 1: the progress of an animated float).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateReadLambda implements Function0 {
    public final MutableState state;

    public StateReadLambda(MutableState state, byte kind) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }
}
