// Stand-in for the Jetpack Compose ancestor node that shows a toolbar for a requester: update is its suspend function
// in compiled form (returns the result or COROUTINE_SUSPENDED).
package unnamed;

import kotlin.coroutines.Continuation;

public interface ToolbarTarget {
    Object update(ToolbarRequesterNode requester, Continuation continuation);
}
