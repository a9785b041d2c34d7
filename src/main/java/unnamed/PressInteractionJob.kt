/*
 * Handles one press by launching a PressStartTask with the packed position and then waiting in the
 * press scope for the press to end. It then launches a PressEndTask with that outcome, both in the
 * outer scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PressInteractionJob(
    private val scope: CoroutineScope,
    private val target: PressHoldingNode,
    private val action: InteractionSource
) {
    suspend operator fun invoke(pressScope: PressScope, position: PointerOffset) {
        val packedPosition = position.packedValue

        scope.launch(block = PressStartTask(target, packedPosition, action, null, 2))

        // Report whether the press ended with a release
        val released = pressScope.awaitRelease()
        scope.launch(block = PressEndTask(target, released, action, null))
    }
}
