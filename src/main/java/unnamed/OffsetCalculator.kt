package unnamed

class OffsetCalculator : NestedScrollHandler {
    var target: Any? = null
    var enabled: Boolean = false

    constructor(target: ScrollLogic, enabled: Int) {
        this.target = target
        this.enabled = enabled != 0
    }

    /**
     * With this constructor the handler stays disabled, so both callbacks consume nothing and
     * return zero.
     */
    constructor()

    override fun postScroll(consumed: Long, available: Long, unused: Int): Long {
        if (enabled) {
            val logic = target as ScrollLogic
            // Leftover delta is applied only when no scroll is already in progress.
            if (!logic.scrollState.isScrollInProgress()) {
                val timeMs = logic.offsetToFloat(available)
                // The delta is reversed before dispatch and the consumed amount is reversed back,
                // so the result matches the caller's direction.
                val density = logic.reverseIfNeeded(timeMs)
                val localForce = logic.scrollState.dispatchRawDelta(density)
                return logic.toOffset(logic.reverseIfNeeded(localForce))
            }
        }
        return 0L
    }

    override suspend fun postFling(consumed: Long, available: Long): FlingVelocity {
        val offset = if (enabled) {
            val logic = target as ScrollLogic
            // While a fling is running the animation is skipped and counts as zero.
            val vertOffset = if (logic.isFlinging) 0L else logic.doFlingAnimation(available).packedValue
            FlingVelocity.minus(available, vertOffset)
        } else {
            0L
        }
        return FlingVelocity(offset)
    }
}
