// Stand-in for androidx.lifecycle's ViewModel: state that outlives activity recreation, with its viewModelScope; clear() runs when the owner is gone for good.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class ViewModel {
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));

    public void clear() {
        CoroutineScopeKt.cancel(scope, null);
    }
}
