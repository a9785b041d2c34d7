// Stand-in for Compose's scrollable internals: ScrollingLogic, DefaultScrollableState, ScrollScope, MutatorMutex and MutatePriority, FlingBehavior, Velocity, Orientation and NestedScrollConnection; plain working pieces without an animation clock.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

enum class ScrollOrientation { Vertical, Horizontal }

/** ScrollScope: scrolls by a pixel delta and returns the part consumed. */
fun interface ScrollDriver {
    fun scrollBy(pixels: Float): Float
}

/** A packed pair of floats (x in the high 32 bits, y in the low), as velocities and offsets are kept. */
class FlingVelocity(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic
        fun pack(x: Float, y: Float): Long =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

        @JvmStatic
        fun x(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

        @JvmStatic
        fun y(packed: Long): Float = Float.fromBits(packed.toInt())

        /** A copy of packed holding x and y; the callers give both, mask names the one along the axis. */
        @JvmStatic
        fun copyPacked(packed: Long, x: Float, y: Float, mask: Int): Long = pack(x, y)

        @JvmStatic
        fun minus(a: Long, b: Long): Long = pack(x(a) - x(b), y(a) - y(b))
    }
}

/** A packed velocity that a fling block writes back. */
class VelocityRef(@JvmField var value: Long)

enum class MutatePriority { Default, UserInput, PreventUserInput }

/** MutatorMutex: one mutation at a time; a new one of equal or higher priority cancels the running one. */
class MutatorMutex {
    private val mutex = Mutex()
    private var current: Pair<MutatePriority, Job>? = null

    suspend fun <T, R> mutateWith(receiver: T, priority: MutatePriority, block: suspend T.() -> R): R = coroutineScope {
        val job = coroutineContext[Job]!!
        synchronized(this@MutatorMutex) {
            val running = current
            if (running != null && priority < running.first) {
                throw java.util.concurrent.CancellationException("Current mutation had a higher priority")
            }
            running?.second?.cancel()
            current = priority to job
        }
        try {
            mutex.withLock { receiver.block() }
        } finally {
            synchronized(this@MutatorMutex) {
                if (current?.second === job) current = null
            }
        }
    }
}

/** Runs block (a suspend lambda taking the receiver) with receiver through the mutex at the given priority; a suspend lambda of its scope, as Function2 (scope, continuation). */
class MutateTask(
    private val priority: MutatePriority?,
    private val mutex: MutatorMutex,
    private val block: Function2<ScrollDriver, Continuation<Unit>, Any?>,
    private val receiver: ScrollDriver,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    private suspend fun run() {
        mutex.mutateWith(receiver, priority ?: MutatePriority.Default) {
            suspendCoroutineUninterceptedOrReturn<Unit> { block.invoke(this, it) }
        }
    }
}

/** DefaultScrollableState: deltas go to onDelta; scrollScope is the scroll scope, scrollMutex the mutex, isScrollingState whether a scroll runs. */
class ScrollableState(private val onDelta: (Float) -> Float) {
    @JvmField
    val scrollScope: ScrollDriver = ScrollDriver { onDelta(it) }

    @JvmField
    val scrollMutex = MutatorMutex()

    @JvmField
    val isScrollingState: MutableState = MutableState.mutableStateOf(false)

    fun isScrollInProgress(): Boolean = isScrollingState.value as Boolean

    fun dispatchRawDelta(delta: Float): Float = onDelta(delta)

    suspend fun scroll(priority: MutatePriority, block: suspend ScrollDriver.() -> Unit) {
        scrollMutex.mutateWith(scrollScope, priority) {
            isScrollingState.value = true
            try {
                block()
            } finally {
                isScrollingState.value = false
            }
        }
    }
}

/** FlingBehavior: decays the velocity frame by frame (16 ms, factor 0.9) and returns what is left when an edge stops it. */
class FlingHandler(@JvmField val motionScale: CoroutineContext = EmptyCoroutineContext) {
    suspend fun performFling(scope: ScrollDriver, initialVelocity: Float): Float {
        var velocity = initialVelocity
        while (abs(velocity) >= 1f) {
            val delta = velocity * 0.016f
            if (abs(delta - scope.scrollBy(delta)) > 0.5f) {
                return velocity
            }
            velocity *= 0.9f
        }
        return 0f
    }
}

/** Runs a fling of the given velocity through handler in scope; the result is the velocity left. */
class FlingTask(
    private val velocity: Float,
    private val handler: FlingHandler,
    private val scope: LogicScrollScope,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Float {
    override suspend fun invoke(coroutineScope: CoroutineScope): Float = handler.performFling(scope, velocity)
}

/** The scroll scope of a fling: deltas go through the logic's direction to the driver. */
class LogicScrollScope(private val owner: ScrollLogic, private val driver: ScrollDriver) : ScrollDriver {
    override fun scrollBy(pixels: Float): Float = owner.reverseIfNeeded(driver.scrollBy(owner.reverseIfNeeded(pixels)))
}

/** ScrollingLogic: scrolls scrollState along orientation, reversed when reverseDirection. */
class ScrollLogic(
    @JvmField val scrollState: ScrollableState,
    @JvmField val orientation: ScrollOrientation,
    @JvmField val reverseDirection: Boolean,
    @JvmField val flingHandler: FlingHandler,
) {
    @JvmField
    var isFlinging = false

    fun reverseIfNeeded(value: Float): Float = if (reverseDirection) -value else value

    fun offsetToFloat(offset: Long): Float =
        if (orientation == ScrollOrientation.Horizontal) FlingVelocity.x(offset) else FlingVelocity.y(offset)

    fun toOffset(value: Float): Long =
        if (orientation == ScrollOrientation.Horizontal) FlingVelocity.pack(value, 0f) else FlingVelocity.pack(0f, value)

    suspend fun doFlingAnimation(available: Long): FlingVelocity {
        val result = VelocityRef(available)
        isFlinging = true
        try {
            scrollState.scroll(MutatePriority.Default) { AxisScrollAnimJob(this@ScrollLogic, result, available)(this) }
        } finally {
            isFlinging = false
        }
        return FlingVelocity(result.value)
    }
}

/** NestedScrollConnection: what a node takes of the scroll and fling left after its child. */
interface NestedScrollHandler {
    fun postScroll(consumed: Long, available: Long, source: Int): Long

    suspend fun postFling(consumed: Long, available: Long): FlingVelocity
}
