// Stand-in for Compose's drag and press gesture internals: the drag node (DragNode), the handler a detector calls back (GestureHandler), a gesture detector (GestureDetector), a scoped suspend call (ScopedWork), and a task that runs work on another dispatcher (ContextTask).
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A suspend call taking the caller's scope and an argument; the caller passes the continuation itself. */
fun interface ScopedWork {
    fun run(scope: CoroutineScope?, argument: Any?, completion: Continuation<Unit>): Any?
}

/** A gesture detector: runs its detection, calling back handler, until the gesture ends; the caller passes the continuation. */
fun interface GestureDetector {
    fun detect(handler: GestureHandler, completion: Continuation<Unit>): Any?
}

/** A drag node: scrollScope is the scroll scope of the running drag, dragScope the scope its drag block gets. */
interface DragNode {
    var scrollScope: ScrollDriver?
    val dragScope: Any?
}

/** The handler a gesture detector is given: the pointer scope and the drag node it works on; tag is the merged lambda's case. */
class GestureHandler(@JvmField val scope: PointerScope?, @JvmField val gesture: DragNode?, tag: Int)

/** Runs work with the caller's scope and argument in the context it is started in; tag is the merged lambda's case. A suspend lambda of its scope, as Function2 (scope, continuation). */
class ContextTask(
    private val work: ScopedWork?,
    private val scope: CoroutineScope?,
    private val argument: Any?,
    completion: Continuation<*>?,
    tag: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val call = work ?: return Unit
        return call.run(scope, argument, completion as Continuation<Unit>)
    }
}
