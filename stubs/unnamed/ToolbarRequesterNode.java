// Stand-in for the Jetpack Compose modifier node that requests toolbar updates: its running update job and the
// coroutine scope it launches them in.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

public class ToolbarRequesterNode extends ModifierNode {
    public Job job;
    private CoroutineScope scope;

    public CoroutineScope scope() {
        if (scope == null) {
            scope = CoroutineScopeKt.MainScope();
        }
        return scope;
    }
}
