// Stand-in for Compose's state-to-flow pieces: snapshotFlow (SnapshotFlow), produceState's scope (ProduceStateScope), the state-reading lambdas and the flow collectors of collectIsPressedAsState and produceState (ValueCollector). The stand-in's states are not observed, so a snapshot flow emits its block's value once.
package unnamed

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** snapshotFlow of block: emits the block's value once, as no state is observed here. */
class SnapshotFlow(private val block: () -> Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        collector.emit(block())
    }

    /** collect for callers that pass the continuation themselves. */
    fun startCollect(collector: FlowCollector<Any?>, completion: Continuation<Unit>): Any? =
        suspend { collect(collector) }.startCoroutineUninterceptedOrReturn(completion)
}

/** produceState's scope: value reads and writes the produced state. */
class ProduceStateScope(private val state: MutableState?, override val coroutineContext: CoroutineContext) : CoroutineScope {
    var value: Any?
        get() = state!!.value
        set(value) {
            state!!.value = value
        }
}

/** Reads a state's value; tag is the merged lambda's case, each case reads the same way. */
class StateReader(private val state: MutableState?, tag: Int) : () -> Any? {
    override fun invoke(): Any? = state?.value
}

/**
 * Flow collectors of merged lambdas, chosen by tag: 0 writes each value into the produced state first (a ProduceStateScope);
 * 1 keeps the presses held in list first and writes into state third whether any is held; 3 shows a string id as a toast; 5 hands each value to the function first.
 */
class ValueCollector(private val first: Any?, private val second: Any?, private val third: Any?, private val tag: Int) : FlowCollector<Any?> {
    constructor(first: Any?, second: Any?, tag: Int) : this(first, second, null, tag)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (tag) {
            0 -> (first as ProduceStateScope).value = value
            1 -> {
                val presses = first as MutableList<Any?>
                when (value) {
                    is PressRelease -> presses.remove(value.press)
                    is PressCancel -> presses.remove(value.press)
                    is PressInteraction -> presses.add(value)
                }
                (third as MutableState).value = presses.isNotEmpty()
            }
            // A string resource id shown as a toast (ResumableTask block 9: first a context, second its Resources).
            3 -> Toast.makeText(first as Context, (second as Resources).getString(value as Int), Toast.LENGTH_LONG).show()
            else -> (first as (Any?) -> Any?)(value)
        }
    }
}
