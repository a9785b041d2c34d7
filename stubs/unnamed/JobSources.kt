// Stand-in for the Compose-internal owners that small coroutine jobs read: a node running one of two actions (ModeEngine), a loader of pages (LoaderSource), and a group of listener entries (EntryGroup, ListenerEntry).
package unnamed

/** A node whose state holds two suspend actions; ModeDispatchJob runs one of them by mode. */
interface ModeEngine {
    val state: Actions

    interface Actions {
        val primary: suspend () -> Unit
        val secondary: suspend () -> Unit
    }
}

/** Pages arrive one at a time: awaitNext waits for the next, current gives it, handler takes its two parts. */
interface LoaderSource {
    suspend fun awaitNext()

    fun current(): Pair<Any?, Any?>?

    val handler: ((Any?, Any?) -> Unit)?

    var done: Boolean
}

interface ListenerEntry {
    fun edit()
}

interface EntryGroup {
    val entries: List<ListenerEntry>
}
