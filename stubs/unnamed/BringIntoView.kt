// Stand-in for Compose's bring-into-view internals (BringIntoViewResponder node, ContentInViewNode, its request queue and requests) and geometry Rect; without scrolling, a request whose bounds are not visible is resolved at once.
package unnamed

import kotlinx.coroutines.CancellableContinuation

/** A rectangle in pixels. */
data class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    fun intersect(other: Rect): Rect =
        Rect(maxOf(left, other.left), maxOf(top, other.top), minOf(right, other.right), minOf(bottom, other.bottom))
}

/** A node answering bring-into-view requests through its content-in-view node. */
class BringIntoViewNode(@JvmField val contentInViewNode: ContentInViewNode)

/** The bounds of a child in the node's coordinates: here the provider gives them so already. */
class LocalRectProvider(node: BringIntoViewNode?, coordinates: Any?, private val provider: Function0<*>?) {
    fun currentBounds(): Rect? = provider?.invoke() as Rect?
}

/** A queued request: its bounds and the continuation waiting until they are in view. */
class BringIntoViewRequest(@JvmField val bounds: LocalRectProvider, @JvmField val continuation: CancellableContinuation<Unit>)

/** The queued requests, in the vector requests. */
class BringIntoViewQueue {
    @JvmField
    val requests = NodeVector(arrayOfNulls(16))
}

/** Removes a cancelled request from the queue; tag is the merged lambda's case. */
class RequestCancelHandler(private val queue: BringIntoViewQueue, private val request: BringIntoViewRequest, tag: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        queue.requests.remove(request)
    }
}

/** ContentInViewNode of a viewport (packed width and height as whole pixels); bringIntoViewRequests queues requests, isAnimationRunning tells an animation runs. */
class ContentInViewNode(@JvmField val viewportSize: Long) {
    @JvmField
    val bringIntoViewRequests = BringIntoViewQueue()

    @JvmField
    var isAnimationRunning = false

    /** Brings the queued requests into view: with no scrolling here they resolve at once. */
    fun launchAnimation(velocity: Long) {
        val requests = bringIntoViewRequests.requests
        while (requests.size > 0) {
            val request = requests.content[requests.size - 1] as BringIntoViewRequest
            requests.remove(request)
            request.continuation.resumeWith(Result.success(Unit))
        }
    }

    companion object {
        /** Whether bounds lie inside the viewport at offset of size; mask bit 1 or 2 leaves offset (0) or size (the viewport's) at its default. */
        @JvmStatic
        fun isMaxVisible(node: ContentInViewNode, bounds: Rect, offset: Long, size: Long, mask: Int): Boolean {
            val origin = if (mask and 1 != 0) 0L else offset
            val area = if (mask and 2 != 0) node.viewportSize else size
            val left = (origin ushr 32).toInt().toFloat()
            val top = origin.toInt().toFloat()
            val right = left + (area ushr 32).toInt()
            val bottom = top + area.toInt()
            return bounds.left >= left && bounds.top >= top && bounds.right <= right && bounds.bottom <= bottom
        }
    }
}
