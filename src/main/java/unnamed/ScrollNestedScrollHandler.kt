/*
 * When enabled, hands nested-scroll leftovers to a ScrollLogic. Leftover deltas are dispatched
 * unless a scroll is in progress, and leftover velocity is flung unless it is already flinging,
 * returning the part used.
 */
package unnamed

class ScrollNestedScrollHandler : NestedScrollHandler {
    var target: Any? = null
    var enabled: Boolean = false

    constructor(target: ScrollLogic, enabled: Int) {
        this.target = target
        // Any nonzero value enables handling.
        this.enabled = enabled != 0
    }

    constructor()

    override fun postScroll(consumed: Long, available: Long, source: Int): Long {
        if (enabled) {
            val logic = target as ScrollLogic
            if (!logic.scrollState.isScrollInProgress()) {
                val delta = logic.offsetToFloat(available)
                val reversedDelta = logic.reverseIfNeeded(delta)
                val consumedDelta = logic.scrollState.dispatchRawDelta(reversedDelta)
                return logic.toOffset(logic.reverseIfNeeded(consumedDelta))
            }
        }
        // When disabled, or when a scroll is already running, nothing is consumed.
        return 0L
    }

    override suspend fun postFling(consumed: Long, available: Long): FlingVelocity {
        val consumedVelocity = if (enabled) {
            val logic = target as ScrollLogic
            val velocityLeft = if (logic.isFlinging) 0L else logic.doFlingAnimation(available).packedValue
            // Consumed is available minus what the fling left, so when already flinging all of it
            // counts as consumed.
            FlingVelocity.minus(available, velocityLeft)
        } else {
            0L
        }
        return FlingVelocity(consumedVelocity)
    }
}
