// Stand-in for the kotlinx.coroutines continuation a delayed resume task wakes: resumed on the given dispatcher without dispatching again.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public interface DispatchCallback {
    void dispatch(CoroutineDispatcher dispatcher);
}
