/*
 * Implements many suspendable bodies in one class, choosing the body by blockId and keeping
 * captured values in firstArg, secondArg and thirdArg. Calling invoke asks create for a fresh instance bound
 * to the given completion, with the incoming receiver placed in firstArg, or in secondArg for
 * blockId 6, and then runs that instance's invokeSuspend. invokeSuspend has two phases keyed by started: the first call
 * sets up the body and starts one suspending call, and a later call passes result to getOrThrow and
 * finishes. Whenever a callee returns COROUTINE_SUSPENDED, invokeSuspend returns that marker, and the
 * body's tail waits for the next invokeSuspend call.
 */
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import android.content.Context
import android.content.res.Resources

import com.example.laberampel.AudioCaptureService

import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.asSharedFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlow

// Several suspend lambdas share this class; blockId selects the body that runs.
class ResumableTask(
    firstArg: Any?,
    secondArg: Any?,
    thirdArg: Any?,
    completion: Continuation<*>?,
    @JvmField val blockId: Byte
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Becomes true right before the body's first suspending call. Each invokeSuspend reads it once to choose
     * between setup and the resume path, so it must be set before that call; nothing in this class
     * clears it.
     */
    @JvmField
    var started = false

    /**
     * Holds the receiver stored by create for most bodies. For blockIds 0, 2, 5, 7, 9 and 17 it holds
     * the source object, and block 8 uses it as saved loop state for the channel. Block 3 nulls it
     * once its value has been used.
     */
    @JvmField
    var firstArg: Any? = firstArg

    /**
     * Usually the first captured value. Block 6 places the receiver here instead, and block 8
     * overwrites it with its iterator before each suspension so the resume path can pick it up.
     */
    @JvmField
    var secondArg: Any? = secondArg

    /**
     * The last captured value, fixed at construction. create copies it unchanged into every fresh
     * instance, and block 8 reads its channel from here only on the first run.
     */
    @JvmField
    val thirdArg: Any? = thirdArg

    /**
     * Leaves firstArg null so that create can fill it with the receiver after construction; used by the
     * blocks whose receiver lands in firstArg.
     */
    constructor(
        secondArg: Any?,
        thirdArg: Any?,
        completion: Continuation<*>?,
        blockId: Byte
    ) : this(null, secondArg, thirdArg, completion, blockId)

    /**
     * Creates a blockId 8 drainer whose channel sits in thirdArg, keeping firstArg and secondArg
     * empty for the loop state that invokeSuspend saves there.
     */
    constructor(block: ReceiveChannel<Any?>?, completion: Continuation<*>?) : this(null, null, block, completion, 8)

    /**
     * Creates a blockId 6 task with the flow owner in firstArg and the collector argument in
     * thirdArg, leaving secondArg for the receiver that create supplies.
     */
    constructor(action: InteractionSource?, state: MutableState?, completion: Continuation<*>?) : this(action, null, state, completion, 6)

    /**
     * Casts receiver to the receiver type the chosen body expects: PointerScope for 13, ProduceStateScope for 1, ScrollDriver for 4 and
     * 14, and CoroutineScope otherwise. A non-null receiver of another type makes the cast throw before any
     * body runs. The result is whatever the fresh instance's first invokeSuspend call returns: the suspension
     * marker or the body's final value.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        return when (blockId.toInt()) {
            13 -> {
                val scope = receiver as PointerScope?
                (create(completion as Continuation<*>?, scope) as ResumableTask)
                    .invokeSuspend(Result.success(Unit))
            }
            1 -> {
                val scope = receiver as ProduceStateScope?
                (create(completion as Continuation<*>?, scope) as ResumableTask)
                    .invokeSuspend(Result.success(Unit))
            }
            4, 14 -> {
                val scope = receiver as ScrollDriver?
                (create(completion as Continuation<*>?, scope) as ResumableTask)
                    .invokeSuspend(Result.success(Unit))
            }
            else -> {
                // Also covers the blockIds whose create ignores the receiver (0, 2, 5, 7, 8, 9 and 17),
                // where the cast value is dropped.
                val scope = receiver as CoroutineScope?
                (create(completion as Continuation<*>?, scope) as ResumableTask)
                    .invokeSuspend(Result.success(Unit))
            }
        }
    }

    /**
     * Builds a new instance with the same blockId and captured values but the given completion, so
     * each invoke call runs on its own state and started begins false. The receiver is stored only
     * for blockIds that use one, and an id outside 0 to 16 comes back as 17.
     */
    override fun create(completion: Continuation<*>?, receiver: Any?): Continuation<*> {
        when (blockId.toInt()) {
            0 -> return ResumableTask(
                this.firstArg as InteractionSource?,
                this.secondArg as PressInteraction?,
                thirdArg as Function0<*>?,
                completion,
                0
            )
            1 -> {
                val task = ResumableTask(
                    this.secondArg as MutableState?,
                    thirdArg as MutableState?,
                    completion,
                    1
                )
                // Set after construction because the four-argument constructor always leaves
                // firstArg null.
                task.firstArg = receiver
                return task
            }
            2 -> return ResumableTask(
                this.firstArg as BringIntoViewNode?,
                this.secondArg,
                thirdArg as Function0<*>?,
                completion,
                2
            )
            3 -> {
                val task = ResumableTask(
                    this.secondArg as FlowCollector<Any?>?,
                    thirdArg as ChannelFlow<Any?>?,
                    completion,
                    3
                )
                task.firstArg = receiver
                return task
            }
            4 -> {
                val task = ResumableTask(
                    this.secondArg as ScrollableState?,
                    thirdArg as ResumableTask?,
                    completion,
                    4
                )
                // For block 4 this receiver is the ScrollDriver scope that invokeSuspend later hands to the inner
                // block.
                task.firstArg = receiver
                return task
            }
            5 -> return ResumableTask(
                this.firstArg as ScrollableState?,
                this.secondArg as MutatePriority?,
                thirdArg as ResumableTask?,
                completion,
                5
            )
            6 -> {
                val task = ResumableTask(this.firstArg as InteractionSource?, thirdArg as MutableState?, completion)
                // Block 6 keeps the receiver in secondArg because firstArg already holds the flow
                // owner.
                task.secondArg = receiver
                return task
            }
            7 -> return ResumableTask(
                this.firstArg as InteractionSource?,
                this.secondArg as PressInteraction?,
                thirdArg as Function0<*>?,
                completion,
                7
            )
            // Only the channel is copied. firstArg and secondArg of the copy stay null, so a new
            // drain starts from scratch rather than reusing a saved iterator.
            8 -> {
                return ResumableTask(thirdArg as ReceiveChannel<Any?>?, completion)
            }
            9 -> return ResumableTask(
                this.firstArg as MainViewModel?,
                this.secondArg as Context?,
                thirdArg as Resources?,
                completion,
                9
            )
            10 -> {
                val task = ResumableTask(
                    this.secondArg as AudioCaptureService?,
                    thirdArg as MainViewModel?,
                    completion,
                    10
                )
                // Block 10 reads this scope at the top of every invokeSuspend call, including resumes, to
                // decide whether to keep looping.
                task.firstArg = receiver
                return task
            }
            11 -> {
                val task = ResumableTask(
                    this.secondArg as ScopedWork?,
                    thirdArg,
                    completion,
                    11
                )
                task.firstArg = receiver
                return task
            }
            12 -> {
                val task = ResumableTask(
                    this.secondArg as ScopedWork?,
                    thirdArg,
                    completion,
                    12
                )
                task.firstArg = receiver
                return task
            }
            13 -> {
                val task = ResumableTask(
                    this.secondArg as GestureDetector?,
                    thirdArg as DragNode?,
                    completion,
                    13
                )
                task.firstArg = receiver
                return task
            }
            14 -> {
                val task = ResumableTask(
                    this.secondArg as DragNode?,
                    thirdArg as Function2<Any?, Any?, Any?>?,
                    completion,
                    14
                )
                task.firstArg = receiver
                return task
            }
            15 -> {
                val task = ResumableTask(
                    this.secondArg as MutableState?,
                    thirdArg as Function1<*, *>?,
                    completion,
                    15
                )
                task.firstArg = receiver
                return task
            }
            16 -> {
                val task = ResumableTask(
                    this.secondArg as Function2<Any?, Any?, Any?>?,
                    thirdArg as MutableState?,
                    completion,
                    16
                )
                task.firstArg = receiver
                return task
            }
            else -> return ResumableTask(
                this.firstArg as PressHandlerTask?,
                this.secondArg,
                thirdArg as PointerOffset?,
                completion,
                17
            )
        }
    }

    /**
     * result is the value passed back into a suspended task. Each body hands it to getOrThrow in both
     * phases, and block 8 also treats it as the hasNext answer when resuming.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (blockId.toInt()) {
            // Runs source.startPerform with the interaction. Once that finishes, either directly or through a
            // later resume, it calls the optional onDone callback; onDone is not called while the
            // task is still suspended.
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val source = firstArg as InteractionSource
                    val interaction = secondArg as PressInteraction?
                    this.started = true
                    if (source.startPerform(interaction, this) == suspended) {
                        return suspended
                    }
                }
                // Reached on both the direct path and the resumed path, so onDone runs only after
                // the call to source.startPerform has finished.
                val onDone = thirdArg as Function0<*>?
                if (onDone != null) {
                    onDone.invoke()
                }
                return Unit
            }
            // Collects a flow built from the source state into a ValueCollector that also receives
            // the ProduceStateScope receiver and the MutableState value. It finishes when flow.startCollect returns without
            // suspending, or on resume.
            1 -> {
                val source = secondArg as MutableState?
                val suspended = COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = firstArg as ProduceStateScope?
                    val flow = SnapshotFlow(StateReader(source, 1))
                    val collector = ValueCollector(scope, source, thirdArg as MutableState?, 0)
                    this.started = true
                    if (flow.startCollect(collector, this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Queues a request built from node, the coordinates and the bounds provider on scroller.bringIntoViewRequests and waits on a cancellable
            // continuation. When the request has no bounds or isMaxVisible returns true, no waiting
            // happens and the body finishes with unit.
            2 -> {
                val node = firstArg as BringIntoViewNode
                val suspended = COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scroller = node.contentInViewNode
                    val boundsProvider = LocalRectProvider(node, secondArg, thirdArg as Function0<*>?)
                    this.started = true
                    // Bounds are read before anything is queued; the walk below reads them again
                    // into requestBounds.
                    val bounds = boundsProvider.currentBounds()
                    var outcome: Any?
                    if (bounds != null && !ContentInViewNode.isMaxVisible(scroller, bounds, 0L, 0L, 3)) {
                        // KotlinCalls.result(continuation) below returns either the suspension marker or a ready
                        // value. Only the marker leaves this body suspended, and any other value
                        // is replaced by unit.
                        val continuation = KotlinCalls.cancellable(1, intercepted())
                        KotlinCalls.initCancellability(continuation)
                        val pending = BringIntoViewRequest(boundsProvider, continuation)
                        val queue = scroller.bringIntoViewRequests
                        val requests = queue.requests
                        val requestBounds = boundsProvider.currentBounds()
                        if (requestBounds == null) {
                            // With no bounds left to place, the continuation is completed with
                            // unit at once and nothing is queued.
                            continuation.resume(Unit)
                        } else {
                            continuation.invokeOnCancellation(RequestCancelHandler(queue, pending, 8))
                            val range = 0 until requests.size
                            val first = range.first
                            var index = range.last
                            // Walk queued requests from newest to oldest to find where this one fits.
                            var inserted = false
                            // Example: if the new bounds lie inside a queued request's bounds,
                            // their intersection equals requestBounds, so pending goes just after
                            // that entry and the walk stops. If the queued bounds lie inside the
                            // new ones, the intersection equals currentBounds; nothing happens and
                            // the walk moves to an older entry. On a partial overlap the
                            // intersection matches neither, so that entry and every later one
                            // receive the cancellation cause.
                            if (first <= index) {
                                while (true) {
                                    val currentBounds = (requests.content[index] as BringIntoViewRequest).bounds.currentBounds()
                                    if (currentBounds != null) {
                                        val intersection = requestBounds.intersect(currentBounds)
                                        if (intersection == requestBounds) {
                                            // Incremented first so that pending is inserted at the
                                            // position right after the containing request.
                                            index++
                                            requests.add(index, pending)
                                            inserted = true
                                            break
                                        }
                                        if (intersection != currentBounds) {
                                            val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                            // Cancels from the end of the queue back to the
                                            // current index, covering the conflicting entry and
                                            // all entries after it.
                                            var last = requests.size - 1
                                            if (index <= last) {
                                                while (true) {
                                                    (requests.content[last] as BringIntoViewRequest).continuation.cancel(cause)
                                                    if (last == index) {
                                                        break
                                                    }
                                                    last--
                                                }
                                            }
                                        }
                                    }
                                    if (index == first) {
                                        break
                                    }
                                    index--
                                }
                            }
                            // When no queued request contains the new bounds, pending goes to the
                            // front of the queue at position 0.
                            if (!inserted) {
                                requests.add(0, pending)
                            }
                            // scroller.launchAnimation(0L) is called only when scroller.isAnimationRunning is false, so queuing
                            // a request never repeats that call while isAnimationRunning is set.
                            if (!scroller.isAnimationRunning) {
                                scroller.launchAnimation(0L)
                            }
                        }
                        outcome = KotlinCalls.result(continuation)
                        if (outcome != suspended) {
                            outcome = Unit
                        }
                    } else {
                        outcome = Unit
                    }
                    if (outcome == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Runs emitAll with the collector and a channel produced from the receiver through ChannelFlow.produceImpl. Both
            // a ready value and the resumed path end with unit.
            3 -> {
                val scope = firstArg as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val collector = secondArg as FlowCollector<Any?>?
                    val channel = (thirdArg as ChannelFlow<Any?>).produceImpl(scope!!)
                    // Cleared after its last use so the instance no longer refers to the receiver
                    // while it waits.
                    this.firstArg = null
                    this.started = true
                    val outcome = KotlinCalls.emitAll(collector, channel, this)
                    if ((if (outcome != suspended) Unit else outcome) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Keeps ScrollableState.isScrollingState true only while the inner block runs. It is set before the call and reset
            // when the block finishes, when it returns after a resume, or when it throws in either
            // phase.
            4 -> {
                val active = (secondArg as ScrollableState).isScrollingState
                val suspended = COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        // Rethrows after resetting, so a failure delivered on resume still clears
                        // the flag.
                        active.value = false
                        throw e
                    }
                } else {
                    result.getOrThrow()
                    val scope = firstArg as ScrollDriver?
                    active.value = true
                    try {
                        // The inner block is itself a task of this class, started through its invoke
                        // with the ScrollDriver receiver and this instance as completion.
                        val block = thirdArg as ResumableTask
                        this.started = true
                        if (block.invoke(scope, this) == suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        active.value = false
                        throw e
                    }
                }
                active.value = false
                return Unit
            }
            // Wraps the block in a blockId 4 task bound to the same owner, so owner.isScrollingState tracks
            // whether the block is running. The wrapped task is passed with owner.scrollMutex and owner.scrollScope to
            // coroutineScope through a MutateTask.
            5 -> {
                val suspended = COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val owner = firstArg as ScrollableState
                    val mutex = owner.scrollMutex
                    val scrollScope = owner.scrollScope
                    val priority = secondArg as MutatePriority?
                    val inner = ResumableTask(owner, thirdArg as ResumableTask?, null, 4)
                    this.started = true
                    if (KotlinCalls.coroutineScope(MutateTask(priority, mutex, inner, scrollScope, null), this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Collects InteractionSource.interactions into a ValueCollector that is given a fresh ArrayList, the CoroutineScope receiver
            // and the MutableState value. The first call always returns the suspension marker without
            // checking what collect returned, and a later call returns Unit.
            6 -> {
                val suspended = COROUTINE_SUSPENDED
                val started = this.started
                var outcome: Any? = null
                if (started) {
                    if (started) {
                        result.getOrThrow()
                        outcome = Unit
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.getOrThrow()
                    val scope = secondArg as CoroutineScope?
                    val list = ArrayList<Any?>()
                    val flow = (firstArg as InteractionSource).interactions
                    val collector = ValueCollector(list, scope, thirdArg as MutableState?, 1)
                    this.started = true
                    KotlinCalls.collect(flow, collector, this)
                    outcome = suspended
                }
                return outcome
            }
            // Same flow as block 0 but with another PressInteraction interaction: source.startPerform must finish before onDone
            // is called.
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val source = firstArg as InteractionSource
                    val interaction = secondArg as PressInteraction?
                    this.started = true
                    if (source.startPerform(interaction, this) == suspended) {
                        return suspended
                    }
                }
                val onDone = thirdArg as Function0<*>?
                if (onDone != null) {
                    onDone.invoke()
                }
                return Unit
            }
            // Step 0 asks the iterator for the next element through KotlinCalls.hasNext, and step 1 acts on
            // the Boolean answer. On resume the answer arrives as result, so the loop re-enters at
            // step 1.
            8 -> {
                val suspended = COROUTINE_SUSPENDED
                val started = this.started
                val channel: ReceiveChannel<Any?>
                lateinit var iterator: ChannelIterator<Any?>
                var hasNext: Any? = null
                var step: Int
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the iterator and channel come from secondArg and firstArg, where
                    // step 0 saved them just before suspending.
                    iterator = secondArg as ChannelIterator<Any?>
                    channel = firstArg as ReceiveChannel<Any?>
                } else {
                    result.getOrThrow()
                    channel = thirdArg as ReceiveChannel<Any?>
                }
                // Drains the channel; if the loop fails, the channel is cancelled with the cause.
                try {
                    if (started) {
                        result.getOrThrow()
                        hasNext = result.getOrThrow()
                        step = 1
                    } else {
                        iterator = channel.iterator()
                        step = 0
                    }
                    while (true) {
                        if (step == 0) {
                            // Saved before each KotlinCalls.hasNext call because the resume path has no
                            // other way to recover them.
                            firstArg = channel
                            secondArg = iterator
                            this.started = true
                            hasNext = KotlinCalls.hasNext(iterator, this)
                            if (hasNext == suspended) {
                                return suspended
                            }
                            step = 1
                            continue
                        }
                        // A false answer ends the drain, after which channel.cancel(null) runs.
                        if (!(hasNext as Boolean)) {
                            break
                        }
                        // The element returned by iterator.next() is not kept; each arrival only
                        // triggers the steps below.
                        iterator.next()
                        GlobalSnapshotManager.scheduled.set(false)
                        // The check on SnapshotRegistry.global.modified runs while holding SnapshotRegistry.lock, but advanceGlobalSnapshot()
                        // itself is called after the lock is released.
                        val applyPending = synchronized(SnapshotRegistry.lock) {
                            val modified = SnapshotRegistry.global.modified
                            modified != null && modified.isNotEmpty()
                        }
                        if (applyPending) {
                            SnapshotRegistry.advanceGlobalSnapshot()
                        }
                        step = 0
                    }
                } catch (e: Throwable) {
                    // A non-cancellation failure is wrapped, with the original as its cause,
                    // before being passed to channel.cancel. The original error, not the wrapper, is
                    // rethrown.
                    val cause = e as? CancellationException
                        ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(e) }
                    channel.cancel(cause)
                    throw e
                }
                // Reached only after a false hasNext, so normal completion passes null to
                // channel.cancel.
                channel.cancel(null)
                return Unit
            }
            // Collects the view model's events into a collector that shows each as a toast through
            // the context and the Resources.
            9 -> {
                val suspended = COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val events = (firstArg as MainViewModel).events
                    val flow = events.asSharedFlow()
                    val collector = ValueCollector(secondArg as Context?, thirdArg as Resources?, 3)
                    this.started = true
                    if (suspend { flow.collect(collector) }.startCoroutineUninterceptedOrReturn(this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Each pass of the loop updates the elapsed time, recomputes the flagged key set and
            // waits through KotlinCalls.delay(1000L, this) before the next pass. It ends with Unit only when
            // scope.isActive returns false.
            10 -> {
                val scope = firstArg as CoroutineScope
                val suspended = COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                }
                var outcome: Any? = null
                while (true) {
                    if (!scope.isActive) {
                        outcome = Unit
                        break
                    }
                    // A startedAt of zero or below skips the elapsed update, leaving the last
                    // published value in place. Example: startedAt 10,000 and now 25,000 publishes
                    // 15,000.
                    val startedAt = (secondArg as AudioCaptureService).startedAt
                    if (startedAt > 0L) {
                        val statistics = (thirdArg as MainViewModel).runStatistics
                        val elapsed = System.currentTimeMillis() - startedAt
                        statistics.elapsedTime.setLongValue(elapsed)
                    }
                    val service = secondArg as AudioCaptureService
                    val now = System.currentTimeMillis()
                    val flagged: Set<*>
                    // Without a session the flagged set is emptySet<Any?>(), whatever the tracker holds.
                    if (service.captureSession != null) {
                        val tracker = service.speakerHistory
                        // Keys with at least one turn whose last turn ended five or more minutes
                        // ago, while some other key was active within the last five minutes.
                        flagged = synchronized(tracker) {
                            // Example with now = 1,000,000: cutoff is 700,000. A key with count 2
                            // and lastEndMs 600,000 has been silent 400,000 and is flagged if another key's
                            // lastEndMs is, say, 800,000. A key that spoke until 900,000 has been
                            // silent only 100,000 and is skipped. A lone key is never flagged because it
                            // cannot match itself.
                            val cutoff = now - 300000L
                            @Suppress("UNCHECKED_CAST")
                            val records = tracker.first as LinkedHashMap<Int, TurnRecord>
                            // A snapshot of every key's last activity, taken while holding the
                            // tracker's monitor, as is the scan below.
                            val lastActive = LinkedHashMap<Int, Long>(KotlinCalls.mapCapacity(records.size))
                            for (entry in records.entries) {
                                lastActive.put(entry.key, entry.value.lastEndMs)
                            }
                            val matches = LinkedHashMap<Int, TurnRecord>()
                            for (entry in records.entries) {
                                val key = entry.key
                                val record = entry.value
                                if (record.count >= 1 && now - record.lastEndMs >= 300000L && !lastActive.isEmpty()) {
                                    for (other in lastActive.entries) {
                                        if (other.key != key && other.value >= cutoff) {
                                            matches.put(entry.key, entry.value)
                                            break
                                        }
                                    }
                                }
                            }
                            // Returns the keys in the order the records were iterated, since
                            // matches is a LinkedHashMap.
                            matches.keys
                        }
                    } else {
                        flagged = emptySet<Any?>()
                    }
                    // silentIds is written only when Intrinsics.areEqual returns false for the new set and the
                    // current value, so other passes leave it untouched.
                    if (!Intrinsics.areEqual(flagged, (thirdArg as MainViewModel).runStatistics.silentIds.value)) {
                        val statistics = (thirdArg as MainViewModel).runStatistics
                        statistics.silentIds.value = flagged
                    }
                    // The scope is written back because a resume reads it from firstArg at the top
                    // of invokeSuspend before looping again.
                    this.firstArg = scope
                    this.started = true
                    // If delay does not suspend, the loop runs its next pass right away within this
                    // same call.
                    if (KotlinCalls.delay(1000L, this) == suspended) {
                        outcome = suspended
                        break
                    }
                }
                return outcome
            }
            // Hands the CoroutineScope receiver and the argument to ScopedWork.run, with this instance as the last
            // argument. Like block 6, it returns the suspension marker on the first call
            // regardless of what run returned, and Unit on the next.
            11 -> {
                val suspended = COROUTINE_SUSPENDED
                val started = this.started
                var outcome: Any? = null
                if (started) {
                    if (started) {
                        result.getOrThrow()
                        outcome = Unit
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.getOrThrow()
                    val scope = firstArg as CoroutineScope?
                    val work = secondArg as ScopedWork
                    val argument = thirdArg
                    this.started = true
                    work.run(scope, argument, this)
                    outcome = suspended
                }
                return outcome
            }
            // Runs a ContextTask built from the ScopedWork, the receiver and the argument through
            // withContext, with Dispatchers.Main.immediate as its first argument.
            12 -> {
                val suspended = COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = firstArg as CoroutineScope?
                    val dispatcher = Dispatchers.Main.immediate
                    val block = ContextTask(secondArg as ScopedWork?, scope, thirdArg, null, 4)
                    this.started = true
                    if (KotlinCalls.withContext(dispatcher, block, this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Passes detector.detect a GestureHandler that wraps the PointerScope receiver and the DragNode gesture.
            13 -> {
                val suspended = COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = firstArg as PointerScope?
                    val detector = secondArg as GestureDetector
                    val gesture = thirdArg as DragNode?
                    val handler = GestureHandler(scope, gesture, 25)
                    this.started = true
                    if (detector.detect(handler, this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Stores the ScrollDriver receiver into gesture.scrollScope before the block is run with gesture.dragScope, so
            // anything reading gesture.scrollScope during the block sees this receiver.
            14 -> {
                val suspended = COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = firstArg as ScrollDriver?
                    val gesture = secondArg as DragNode
                    gesture.scrollScope = scope
                    val block = thirdArg as Function2<Any?, Any?, Any?>
                    val dragScope = gesture.dragScope
                    this.started = true
                    if (block.invoke(dragScope, this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Collects a flow built from the source state into a ValueCollector carrying the Function1 value
            // and the receiver.
            15 -> {
                val suspended = COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = firstArg as CoroutineScope?
                    val source = secondArg as MutableState?
                    val flow = SnapshotFlow(StateReader(source, 0))
                    val collector = ValueCollector(thirdArg as Function1<*, *>?, scope, 5)
                    this.started = true
                    if (flow.startCollect(collector, this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Wraps the MutableState value and the result of scope.coroutineContext in a ProduceStateScope and runs the producer with
            // it; ProduceStateScope is also the receiver type that invoke expects for blockId 1.
            16 -> {
                val suspended = COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = firstArg as CoroutineScope
                    val producer = secondArg as Function2<Any?, Any?, Any?>
                    val producerScope = ProduceStateScope(thirdArg as MutableState?, scope.coroutineContext)
                    this.started = true
                    if (producer.invoke(producerScope, this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                // Covers blockId 17 and any id outside 0 to 16. It starts a new PressHandlerTask from the
                // template's handler, firstCaptured and secondCaptured with this as its last argument, sets event to the event and position
                // to the packedValue of the PointerOffset value, and drives it by calling invokeSuspend(Unit) directly
                // instead of going through invoke.
                val suspended = COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val template = firstArg as PressHandlerTask
                    val event = secondArg
                    val packed = (thirdArg as PointerOffset).packedValue
                    this.started = true
                    val task = PressHandlerTask(template.handler, template.firstCaptured, template.secondCaptured, this)
                    task.event = event
                    task.position = packed
                    if (task.invokeSuspend(Result.success(Unit)) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
