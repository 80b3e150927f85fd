/*
 * Combines the latest ConstraintsState of several constraints into one value and emits it to a
 * flow collector, as a suspending block with two resumable steps tracked by label. g starts the
 * new instance through j; j either finishes at once or returns COROUTINE_SUSPENDED when emit
 * suspends, and a later call to j with label 1 completes it.
 */
package subscription

import androidx.work.impl.constraints.ConstraintsState
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Each call to g builds a fresh instance holding its own collector and values, so concurrent
 * emissions never share state.
 */
class FirstUnmetConstraintLambda(completion: gd.e_2?) : id.g_2(3, completion), od.q_2 {
    /**
     * 0 before the first step and 1 once emit has been started; any other value means j ran
     * without g.
     */
    var label = 0
    lateinit var collector: FlowCollector<Any?>
    lateinit var values: Array<Any?>

    override fun g(collector: Any?, values: Any?, completion: Any?): Any? {
        val flowCollector = collector as FlowCollector<Any?>
        val states = values as Array<Any?>
        val lambda = FirstUnmetConstraintLambda(completion as gd.e_2)
        lambda.collector = flowCollector
        lambda.values = states
        return lambda.j(dd.j_2.a)
    }

    override fun j(result: Any?): Any? {
        val suspended = hd.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // Rethrows at once if the block was started with a failed result.
                s8.f_2.B(result)
                // Emit the first state that differs from ConstraintsMet, or ConstraintsMet itself when all match
                val value = (values as Array<ConstraintsState>).firstOrNull { it != ConstraintsState.ConstraintsMet } ?: ConstraintsState.ConstraintsMet
                // The label is set before emitting so a suspended emit resumes in case 1 and
                // finishes instead of emitting again.
                label = 1
                // For states [ConstraintsMet, a ConstraintsNotMet] the second is emitted; an empty
                // array emits ConstraintsMet. When emit suspends, COROUTINE_SUSPENDED goes back to
                // the caller and the outcome arrives later through case 1.
                if ((suspend { collector.emit(value) }).startCoroutineUninterceptedOrReturn(this as kotlin.coroutines.Continuation<Unit>) === suspended) {
                    return suspended
                }
            }
            // Reached after a suspended emit: a failure from the collector is rethrown here rather
            // than lost.
            1 -> s8.f_2.B(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return dd.j_2.a
    }
}
