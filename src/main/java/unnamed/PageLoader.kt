/*
 * Waits for the source's next page, passes its two parts to any handler, then marks the source
 * done.
 */
package unnamed

internal class PageLoader(private val source: LoaderSource) {
    suspend fun load() {
        source.awaitNext()
        val page = source.current()
        if (page != null) {
            source.handler?.invoke(page.first, page.second)
        }
        source.done = true
    }
}
