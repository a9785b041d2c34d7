package unnamed

import kotlinx.coroutines.coroutineScope

internal abstract class AsyncTaskBase(
    val scope: (Any?, Any?) -> Any?,
    val dispatcher: (Any?, Any?) -> Any?,
    var pending: Any?,
) {
    var started: Boolean = false
    val listeners: TaggedHolder = TaggedHolder(5)

    companion object {
        @JvmStatic
        fun runListeners(group: EntryGroup) {
            val entries = group.entries
            for (i in 0 until entries.size) {
                entries[i].edit()
            }
        }
    }

    suspend fun executeScoped(block: suspend AsyncTaskBase.() -> Unit) {
        started = true
        // Returns only after every child coroutine launched by block completes; started is reset
        // even when block throws or is cancelled.
        try {
            coroutineScope { block(this@AsyncTaskBase) }
        } finally {
            started = false
        }
    }
}
