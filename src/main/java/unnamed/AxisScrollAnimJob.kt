package unnamed

import kotlinx.coroutines.withContext

class AxisScrollAnimJob(
    private val owner: ScrollLogic,
    private val target: VelocityRef,
    private val distance: Long
) {
    suspend operator fun invoke(driver: ScrollDriver) {
        var density = LogicScrollScope(owner, driver)
        val handler = owner.flingHandler
        val current = target.value
        
        val isHorizontal = owner.orientation == ScrollOrientation.Horizontal
        // Only the component along the scroll axis is flung.
        val pxDist = owner.reverseIfNeeded(if (isHorizontal) FlingVelocity.x(distance) else FlingVelocity.y(distance))
        // Reversing again turns the fling result back into the caller's direction.
        val targetVal = owner.reverseIfNeeded(
            (withContext(handler.motionScale, FlingTask(pxDist, handler, density, null)) as Number).toFloat()
        )
        
        // The component off the scroll axis is written as zero.
        target.value = if (owner.orientation == ScrollOrientation.Horizontal) {
            FlingVelocity.copyPacked(current, targetVal, 0f, 2)
        } else {
            FlingVelocity.copyPacked(current, 0f, targetVal, 1)
        }
    }
}
