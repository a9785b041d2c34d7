/*
 * Implements many suspendable bodies in one class, choosing the body by blockId and keeping
 * captured values in firstArg, secondArg and thirdArg. Calling f asks o for a fresh instance bound
 * to the given completion, with the incoming receiver placed in firstArg, or in secondArg for
 * blockId 6, and then runs that instance's q. q has two phases keyed by started: the first call
 * sets up the body and starts one suspending call, and a later call passes result to mj.R and
 * finishes. Whenever a callee returns sp.COROUTINE_SUSPENDED, q returns that marker, and the
 * body's tail waits for the next q call.
 */
package unnamed

import android.content.res.Resources

import com.example.laberampel.AudioCaptureService

import java.util.concurrent.CancellationException

// Several suspend lambdas share this class; blockId selects the body that runs.
class ResumableTask(
    firstArg: Any?,
    secondArg: Any?,
    thirdArg: Any?,
    completion: jo?,
    @JvmField val blockId: Byte
) : xe1(2, completion), x30 {

    /**
     * Becomes true right before the body's first suspending call. Each q reads it once to choose
     * between setup and the resume path, so it must be set before that call; the shown code never
     * clears it.
     */
    @JvmField
    var started = false

    /**
     * Holds the receiver stored by o for most bodies. For blockIds 0, 2, 5, 7, 9 and 17 it holds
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
     * The last captured value, fixed at construction. o copies it unchanged into every fresh
     * instance, and block 8 reads its channel from here only on the first run.
     */
    @JvmField
    val thirdArg: Any? = thirdArg

    /**
     * Leaves firstArg null so that o can fill it with the receiver after construction; used by the
     * blocks whose receiver lands in firstArg.
     */
    constructor(
        arg1: Any?,
        arg2: Any?,
        completion: jo?,
        blockId: Byte
    ) : this(null, arg1, arg2, completion, blockId)

    /**
     * Creates a blockId 8 drainer whose channel sits in thirdArg, keeping firstArg and secondArg
     * empty for the loop state that q saves there.
     */
    constructor(block: gf?, completion: jo?) : this(null, null, block, completion, 8)

    /**
     * Creates a blockId 6 task with the flow owner in firstArg and the collector argument in
     * thirdArg, leaving secondArg for the receiver that o supplies.
     */
    constructor(nm: nm0?, g1: g00?, completion: jo?) : this(nm, null, g1, completion, 6)

    /**
     * Casts p1 to the receiver type the chosen body expects: d51 for 13, hy0 for 1, k41 for 4 and
     * 14, and rp otherwise. A non-null receiver of another type makes the cast throw before any
     * body runs. The result is whatever the fresh instance's first q call returns: the suspension
     * marker or the body's final value.
     */
    override fun f(p1: Any?, p2: Any?): Any? {
        return when (blockId.toInt()) {
            13 -> {
                val scope = p1 as d51?
                (o(p2 as jo?, scope) as ResumableTask)
                    .q(an1.a)
            }
            1 -> {
                val scope = p1 as hy0?
                (o(p2 as jo?, scope) as ResumableTask)
                    .q(an1.a)
            }
            4, 14 -> {
                val scope = p1 as k41?
                (o(p2 as jo?, scope) as ResumableTask)
                    .q(an1.a)
            }
            else -> {
                // Also covers the blockIds whose o ignores the receiver (0, 2, 5, 7, 8, 9 and 17),
                // where the cast value is dropped.
                val scope = p1 as rp?
                (o(p2 as jo?, scope) as ResumableTask)
                    .q(an1.a)
            }
        }
    }

    /**
     * Builds a new instance with the same blockId and captured values but the given completion, so
     * each f call runs on its own state and started begins false. The p1 receiver is stored only
     * for blockIds that use one, and an id outside 0 to 16 comes back as 17.
     */
    override fun o(completion: jo?, p1: Any?): jo {
        val thirdArg = this.thirdArg
        when (blockId.toInt()) {
            0 -> return ResumableTask(
                this.firstArg as nm0?,
                this.secondArg as zx0?,
                thirdArg as mt?,
                completion,
                0
            )
            1 -> {
                val task = ResumableTask(
                    this.secondArg as ol1?,
                    thirdArg as kn0?,
                    completion,
                    1
                )
                // Set after construction because the four-argument constructor always leaves
                // firstArg null.
                task.firstArg = p1
                return task
            }
            2 -> return ResumableTask(
                this.firstArg as te?,
                this.secondArg as zo0?,
                thirdArg as q3?,
                completion,
                2
            )
            3 -> {
                val task = ResumableTask(
                    this.secondArg as p00?,
                    thirdArg as bh?,
                    completion,
                    3
                )
                task.firstArg = p1
                return task
            }
            4 -> {
                val task = ResumableTask(
                    this.secondArg as fr?,
                    thirdArg as ResumableTask?,
                    completion,
                    4
                )
                // For block 4 this receiver is the k41 scope that q later hands to the inner
                // block.
                task.firstArg = p1
                return task
            }
            5 -> return ResumableTask(
                this.firstArg as fr?,
                this.secondArg as pn0?,
                thirdArg as ResumableTask?,
                completion,
                5
            )
            6 -> {
                val task = ResumableTask(this.firstArg as nm0?, thirdArg as g00?, completion)
                // Block 6 keeps the receiver in secondArg because firstArg already holds the flow
                // owner.
                task.secondArg = p1
                return task
            }
            7 -> return ResumableTask(
                this.firstArg as nm0?,
                this.secondArg as da0?,
                thirdArg as mt?,
                completion,
                7
            )
            // Only the channel is copied. firstArg and secondArg of the copy stay null, so a new
            // drain starts from scratch rather than reusing a saved iterator.
            8 -> {
                return ResumableTask(thirdArg as gf?, completion)
            }
            9 -> return ResumableTask(
                this.firstArg as CaptureRepository?,
                this.secondArg as pa1?,
                thirdArg as Resources?,
                completion,
                9
            )
            10 -> {
                val task = ResumableTask(
                    this.secondArg as AudioCaptureService?,
                    thirdArg as CaptureRepository?,
                    completion,
                    10
                )
                // Block 10 reads this scope at the top of every q call, including resumes, to
                // decide whether to keep looping.
                task.firstArg = p1
                return task
            }
            11 -> {
                val task = ResumableTask(
                    this.secondArg as oz0?,
                    thirdArg as x8?,
                    completion,
                    11
                )
                task.firstArg = p1
                return task
            }
            12 -> {
                val task = ResumableTask(
                    this.secondArg as ve0?,
                    thirdArg as qh0?,
                    completion,
                    12
                )
                task.firstArg = p1
                return task
            }
            13 -> {
                val task = ResumableTask(
                    this.secondArg as n6?,
                    thirdArg as f51?,
                    completion,
                    13
                )
                task.firstArg = p1
                return task
            }
            14 -> {
                val task = ResumableTask(
                    this.secondArg as f51?,
                    thirdArg as x30?,
                    completion,
                    14
                )
                task.firstArg = p1
                return task
            }
            15 -> {
                val task = ResumableTask(
                    this.secondArg as zc1?,
                    thirdArg as q9?,
                    completion,
                    15
                )
                task.firstArg = p1
                return task
            }
            16 -> {
                val task = ResumableTask(
                    this.secondArg as x30?,
                    thirdArg as kn0?,
                    completion,
                    16
                )
                task.firstArg = p1
                return task
            }
            else -> return ResumableTask(
                this.firstArg as ai1?,
                this.secondArg as yx0?,
                thirdArg as ex0?,
                completion,
                17
            )
        }
    }

    /**
     * result is the value passed back into a suspended task. Each body hands it to mj.R in both
     * phases, and block 8 also treats it as the hasNext answer when resuming.
     */
    override fun q(result: Any?): Any? {
        when (blockId.toInt()) {
            // Runs source.a with the interaction. Once that finishes, either directly or through a
            // later resume, it calls the optional onDone callback; onDone is not called while the
            // task is still suspended.
            0 -> {
                val suspended = sp.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        pb.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    mj.R(result)
                } else {
                    mj.R(result)
                    val source = firstArg as nm0
                    val interaction = secondArg as zx0?
                    this.started = true
                    if (source.a(interaction, this) == suspended) {
                        return suspended
                    }
                }
                // Reached on both the direct path and the resumed path, so onDone runs only after
                // the call to source.a has finished.
                val onDone = thirdArg as mt?
                if (onDone != null) {
                    onDone.a()
                }
                return an1.a
            }
            // Collects a flow built from the ol1 source into an x9 collector that also receives
            // the hy0 receiver and the kn0 value. It finishes when flow.b returns without
            // suspending, or on resume.
            1 -> {
                val source = secondArg as ol1?
                val suspended = sp.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        pb.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    mj.R(result)
                } else {
                    mj.R(result)
                    val scope = firstArg as hy0?
                    val flow = jj.T(v9(source, 1))
                    val collector = x9(scope, source, thirdArg as kn0?, 0)
                    this.started = true
                    if (flow.b(collector, this) == suspended) {
                        return suspended
                    }
                }
                return an1.a
            }
            // Queues a request built from node, zo0 and q3 on scroller.w and waits on a jg
            // continuation. When the request has no bounds or tn.S0 returns true, no waiting
            // happens and the body finishes with unit.
            2 -> {
                val unit = an1.a
                val node = firstArg as te
                val suspended = sp.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        pb.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    mj.R(result)
                } else {
                    mj.R(result)
                    val scroller = node.s
                    val request = re(node, secondArg as zo0?, thirdArg as q3?)
                    this.started = true
                    // Bounds are read before anything is queued; the walk below reads them again
                    // into requestBounds.
                    val bounds = request.a() as uz0?
                    var outcome: Any?
                    if (bounds != null && !tn.S0(scroller, bounds, 0L, 0L, 3)) {
                        // continuation.r() below returns either the suspension marker or a ready
                        // value. Only the marker leaves this body suspended, and any other value
                        // is replaced by unit.
                        val continuation = jg(1, rj.K(this))
                        continuation.t()
                        val pending = qn(request, continuation)
                        val queue = scroller.w
                        val requests = queue.f as mn0
                        val requestBounds = request.a() as uz0?
                        if (requestBounds == null) {
                            // With no bounds left to place, the continuation is completed with
                            // unit at once and nothing is queued.
                            continuation.g(unit)
                        } else {
                            continuation.v(c(queue, pending, 8))
                            val range = jj.W(0, requests.g)
                            val first = range.c
                            var index = range.f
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
                                    val currentBounds = (requests.c[index] as qn).a.a() as uz0?
                                    if (currentBounds != null) {
                                        val intersection = requestBounds.f(currentBounds)
                                        if (intersection == requestBounds) {
                                            // Incremented first so that pending is inserted at the
                                            // position right after the containing request.
                                            index++
                                            requests.a(index, pending)
                                            inserted = true
                                            break
                                        }
                                        if (intersection != currentBounds) {
                                            val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                            // Cancels from the end of the queue back to the
                                            // current index, covering the conflicting entry and
                                            // all entries after it.
                                            var last = requests.g - 1
                                            if (index <= last) {
                                                while (true) {
                                                    (requests.c[last] as qn).b.k(cause)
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
                                requests.a(0, pending)
                            }
                            // scroller.T0(0L) is called only when scroller.z is false, so queuing
                            // a request never repeats that call while z is set.
                            if (!scroller.z) {
                                scroller.T0(0L)
                            }
                        }
                        outcome = continuation.r()
                        if (outcome != suspended) {
                            outcome = unit
                        }
                    } else {
                        outcome = unit
                    }
                    if (outcome == suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Runs mj.r with the source and a context derived from the receiver through bh.f. Both
            // a ready value and the resumed path end with unit.
            3 -> {
                val unit = an1.a
                val scope = firstArg as rp?
                val suspended = sp.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        pb.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    mj.R(result)
                } else {
                    mj.R(result)
                    val source = secondArg as p00?
                    val context = (thirdArg as bh).f(scope)
                    // Cleared after its last use so the instance no longer refers to the receiver
                    // while it waits.
                    this.firstArg = null
                    this.started = true
                    val outcome = mj.r(source, context, true, this)
                    if ((if (outcome != suspended) unit else outcome) == suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Keeps fr.d true only while the inner block runs. It is set before the call and reset
            // when the block finishes, when it returns after a resume, or when it throws in either
            // phase.
            4 -> {
                val active = (secondArg as fr).d
                val suspended = sp.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        pb.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        mj.R(result)
                    } catch (e: Throwable) {
                        // Rethrows after resetting, so a failure delivered on resume still clears
                        // the flag.
                        active.value = false
                        throw e
                    }
                } else {
                    mj.R(result)
                    val scope = firstArg as k41?
                    active.value = true
                    try {
                        // The inner block is itself a task of this class, started through its f
                        // with the k41 receiver and this instance as completion.
                        val block = thirdArg as ResumableTask
                        this.started = true
                        if (block.f(scope, this) == suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        active.value = false
                        throw e
                    }
                }
                active.value = false
                return an1.a
            }
            // Wraps the block in a blockId 4 task bound to the same owner, so owner.d tracks
            // whether the block is running. The wrapped task is passed with owner.c and owner.b to
            // nk.w through an un0.
            5 -> {
                val suspended = sp.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        pb.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    mj.R(result)
                } else {
                    mj.R(result)
                    val owner = firstArg as fr
                    val state = owner.c
                    val handler = owner.b
                    val source = secondArg as pn0?
                    val inner = ResumableTask(owner, thirdArg as ResumableTask?, null, 4)
                    this.started = true
                    if (nk.w(un0(source, state, inner, handler, null), this) == suspended) {
                        return suspended
                    }
                }
                return an1.a
            }
            // Collects nm0.a into an x9 collector that is given a fresh ArrayList, the rp receiver
            // and the g00 value. The first call always returns the suspension marker without
            // checking what m91.i returned, and a later call returns an1.a.
            6 -> {
                val suspended = sp.COROUTINE_SUSPENDED
                val started = this.started
                var outcome: Any? = null
                if (started) {
                    if (started) {
                        mj.R(result)
                        outcome = an1.a
                    } else {
                        pb.q("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    mj.R(result)
                    val scope = secondArg as rp?
                    val list = ArrayList<Any?>()
                    val flow = (firstArg as nm0).a
                    val collector = x9(list, scope, thirdArg as g00?, 1)
                    this.started = true
                    m91.i(flow, collector, this)
                    outcome = suspended
                }
                return outcome
            }
            // Same flow as block 0 but with a da0 interaction: source.a must finish before onDone
            // is called.
            7 -> {
                val suspended = sp.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        pb.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    mj.R(result)
                } else {
                    mj.R(result)
                    val source = firstArg as nm0
                    val interaction = secondArg as da0?
                    this.started = true
                    if (source.a(interaction, this) == suspended) {
                        return suspended
                    }
                }
                val onDone = thirdArg as mt?
                if (onDone != null) {
                    onDone.a()
                }
                return an1.a
            }
            // Step 0 asks the iterator for the next element through iterator.b, and step 1 acts on
            // the Boolean answer. On resume the answer arrives as result, so the loop re-enters at
            // step 1.
            8 -> {
                val suspended = sp.COROUTINE_SUSPENDED
                val started = this.started
                val channel: gf
                lateinit var iterator: ff
                var hasNext: Any? = null
                var step: Int
                if (started) {
                    if (!started) {
                        pb.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the iterator and channel come from secondArg and firstArg, where
                    // step 0 saved them just before suspending.
                    iterator = secondArg as ff
                    channel = firstArg as gf
                } else {
                    mj.R(result)
                    channel = thirdArg as gf
                }
                // Drains the channel; if the loop fails, the channel is cancelled with the cause.
                try {
                    if (started) {
                        mj.R(result)
                        hasNext = result
                        step = 1
                    } else {
                        iterator = ff(channel)
                        step = 0
                    }
                    while (true) {
                        if (step == 0) {
                            // Saved before each iterator.b call because the resume path has no
                            // other way to recover them.
                            firstArg = channel
                            secondArg = iterator
                            this.started = true
                            hasNext = iterator.b(this)
                            if (hasNext == suspended) {
                                return suspended
                            }
                            step = 1
                            continue
                        }
                        // A false answer ends the drain, after which channel.a(null) runs.
                        if (!(hasNext as Boolean)) {
                            break
                        }
                        // The element returned by iterator.c is not kept; each arrival only
                        // triggers the steps below.
                        iterator.c()
                        f50.b.set(false)
                        // The check on fb1.j.h runs while holding the fb1.c monitor, but fb1.c()
                        // itself is called after the lock is released.
                        val applyPending = synchronized(fb1.c) {
                            val h = fb1.j.h
                            h != null && h.h()
                        }
                        if (applyPending) {
                            fb1.c()
                        }
                        step = 0
                    }
                } catch (e: Throwable) {
                    // A non-cancellation failure is wrapped, with the original as its cause,
                    // before being passed to channel.a. The original error, not the wrapper, is
                    // rethrown.
                    val cause = e as? CancellationException
                        ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(e) }
                    channel.a(cause)
                    throw e
                }
                // Reached only after a false hasNext, so normal completion passes null to
                // channel.a.
                channel.a(null)
                return an1.a
            }
            // Collects the flow that ah builds from the repository's events into an rt collector
            // holding the pa1 value and the Resources.
            9 -> {
                val suspended = sp.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        pb.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    mj.R(result)
                } else {
                    mj.R(result)
                    val events = (firstArg as CaptureRepository).events
                    val flow = ah(events)
                    val collector = rt(secondArg as pa1?, thirdArg as Resources?, 3)
                    this.started = true
                    if (flow.b(collector, this) == suspended) {
                        return suspended
                    }
                }
                return an1.a
            }
            // Each pass of the loop updates the elapsed time, recomputes the flagged key set and
            // waits through rj.w(1000L, this) before the next pass. It ends with an1.a only when
            // nk.H(scope) returns false.
            10 -> {
                val scope = firstArg as rp
                val suspended = sp.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        pb.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    mj.R(result)
                } else {
                    mj.R(result)
                }
                var outcome: Any? = null
                while (true) {
                    if (!nk.H(scope)) {
                        outcome = an1.a
                        break
                    }
                    // A startedAt of zero or below skips the elapsed update, leaving the last
                    // published value in place. Example: startedAt 10,000 and now 25,000 publishes
                    // 15,000.
                    val startedAt = (secondArg as AudioCaptureService).startedAt
                    if (startedAt > 0L) {
                        val state = (thirdArg as CaptureRepository).state
                        val elapsed = System.currentTimeMillis() - startedAt
                        state.elapsedTime.h(elapsed)
                    }
                    val service = secondArg as AudioCaptureService
                    val now = System.currentTimeMillis()
                    val flagged: Set<*>
                    // Without a session the flagged set is ox.c, whatever the tracker holds.
                    if (service.session != null) {
                        val tracker = service.tracker
                        // Keys with at least one record, first seen five or more minutes ago,
                        // while some other key was active within the last five minutes.
                        flagged = synchronized(tracker) {
                            // Example with now = 1,000,000: cutoff is 700,000. A key with count 2
                            // and firstSeen 600,000 is 400,000 old and is flagged if another key's
                            // lastActive is, say, 800,000. A key first seen at 900,000 is only
                            // 100,000 old and is skipped. A lone key is never flagged because it
                            // cannot match itself.
                            val cutoff = now - 300000L
                            val records = tracker.records
                            // A snapshot of every key's last activity, taken while holding the
                            // tracker's monitor, as is the scan below.
                            val lastActive = LinkedHashMap<Int, Long>(qj0.e0(records.size))
                            for (entry in records.entries) {
                                lastActive.put(entry.key, entry.value.lastActive)
                            }
                            val matches = LinkedHashMap<Int, ActivityRecord>()
                            for (entry in tracker.records.entries) {
                                val key = entry.key
                                val record = entry.value
                                if (record.count >= 1 && now - record.firstSeen >= 300000L && !lastActive.isEmpty()) {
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
                        flagged = ox.c
                    }
                    // flaggedIds is written only when oa0.f returns false for the new set and the
                    // current value, so other passes leave it untouched.
                    if (!oa0.f(flagged, (thirdArg as CaptureRepository).state.flaggedIds.value)) {
                        val state = (thirdArg as CaptureRepository).state
                        state.flaggedIds.value = flagged
                    }
                    // The scope is written back because a resume reads it from firstArg at the top
                    // of q before looping again.
                    this.firstArg = scope
                    this.started = true
                    // If rj.w does not suspend, the loop runs its next pass right away within this
                    // same call.
                    if (rj.w(1000L, this) == suspended) {
                        outcome = suspended
                        break
                    }
                }
                return outcome
            }
            // Hands the rp receiver and the x8 argument to oz0.c, with this instance as the last
            // argument. Like block 6, it returns the suspension marker on the first call
            // regardless of what c returned, and an1.a on the next.
            11 -> {
                val suspended = sp.COROUTINE_SUSPENDED
                val started = this.started
                var outcome: Any? = null
                if (started) {
                    if (started) {
                        mj.R(result)
                        outcome = an1.a
                    } else {
                        pb.q("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    mj.R(result)
                    val scope = firstArg as rp?
                    val receiver = secondArg as oz0
                    val argument = thirdArg as x8?
                    this.started = true
                    receiver.c(scope, argument, this)
                    outcome = suspended
                }
                return outcome
            }
            // Runs an m6 block built from the ve0 value, the receiver and the qh0 value through
            // oa0.C, with fi0.a.j as its first argument.
            12 -> {
                val suspended = sp.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        pb.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    mj.R(result)
                } else {
                    mj.R(result)
                    val scope = firstArg as rp?
                    et.a
                    val dispatcher = fi0.a.j
                    val block = m6(secondArg as ve0?, scope, thirdArg as qh0?, null, 4)
                    this.started = true
                    if (oa0.C(dispatcher, block, this) == suspended) {
                        return suspended
                    }
                }
                return an1.a
            }
            // Passes detector.f a c handler that wraps the d51 receiver and the f51 gesture.
            13 -> {
                val suspended = sp.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        pb.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    mj.R(result)
                } else {
                    mj.R(result)
                    val scope = firstArg as d51?
                    val detector = secondArg as n6
                    val gesture = thirdArg as f51?
                    val handler = c(scope, gesture, 25)
                    this.started = true
                    if (detector.f(handler, this) == suspended) {
                        return suspended
                    }
                }
                return an1.a
            }
            // Stores the k41 receiver into gesture.k before the block is run with gesture.l, so
            // anything reading gesture.k during the block sees this receiver.
            14 -> {
                val suspended = sp.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        pb.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    mj.R(result)
                } else {
                    mj.R(result)
                    val scope = firstArg as k41?
                    val gesture = secondArg as f51
                    gesture.k = scope
                    val block = thirdArg as x30
                    val target = gesture.l
                    this.started = true
                    if (block.f(target, this) == suspended) {
                        return suspended
                    }
                }
                return an1.a
            }
            // Collects a flow built from the zc1 source into an rt collector carrying the q9 value
            // and the receiver.
            15 -> {
                val suspended = sp.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        pb.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    mj.R(result)
                } else {
                    mj.R(result)
                    val scope = firstArg as rp?
                    val source = secondArg as zc1?
                    val flow = jj.T(w61(source, 0))
                    val collector = rt(thirdArg as q9?, scope, 5)
                    this.started = true
                    if (flow.b(collector, this) == suspended) {
                        return suspended
                    }
                }
                return an1.a
            }
            // Wraps the kn0 value and the result of scope.f() in an hy0 and runs the producer with
            // it; hy0 is also the receiver type that f expects for blockId 1.
            16 -> {
                val suspended = sp.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        pb.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    mj.R(result)
                } else {
                    mj.R(result)
                    val scope = firstArg as rp
                    val producer = secondArg as x30
                    val producerScope = hy0(thirdArg as kn0?, scope.f())
                    this.started = true
                    if (producer.f(producerScope, this) == suspended) {
                        return suspended
                    }
                }
                return an1.a
            }
            else -> {
                // Covers blockId 17 and any id outside 0 to 16. It starts a new ai1 from the
                // template's l, m and n with this as its last argument, sets j to the event and k
                // to the c field of the ex0 value, and drives it by calling q(unit) directly
                // instead of going through f.
                val unit = an1.a
                val suspended = sp.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        pb.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    mj.R(result)
                } else {
                    mj.R(result)
                    val template = firstArg as ai1
                    val event = secondArg as yx0?
                    val packed = (thirdArg as ex0).c
                    this.started = true
                    val task = ai1(template.l, template.m, template.n, this)
                    task.j = event
                    task.k = packed
                    if (task.q(unit) == suspended) {
                        return suspended
                    }
                }
                return unit
            }
        }
    }
}
