/*
 * Runs one fling along the owner's axis. The available velocity is placed on x or y, reversed if
 * needed, and run as a FlingTask in the handler's motionScale context. The reversed leftover
 * velocity is then written back into result.
 */
package unnamed

import kotlinx.coroutines.withContext

class AxisScrollAnimJob(
    private val owner: ScrollLogic,
    private val result: VelocityRef,
    private val available: Long
) {
    suspend operator fun invoke(driver: ScrollDriver) {
        val scrollScope = LogicScrollScope(owner, driver)
        val handler = owner.flingHandler
        val current = result.value
        
        val isHorizontal = owner.orientation == ScrollOrientation.Horizontal
        val velocity = owner.reverseIfNeeded(if (isHorizontal) FlingVelocity.x(available) else FlingVelocity.y(available))
        val velocityLeft = owner.reverseIfNeeded(
            withContext(handler.motionScale, FlingTask(velocity, handler, scrollScope, null))
        )
        
        // The leftover goes on the active axis, and the other axis is set to zero.
        result.value = if (owner.orientation == ScrollOrientation.Horizontal) {
            FlingVelocity.copyPacked(current, velocityLeft, 0f, 2)
        } else {
            FlingVelocity.copyPacked(current, 0f, velocityLeft, 1)
        }
    }
}
