/*
 * Runs as a coroutine body that collects a WorkConstraintsTracker's state flow for one WorkSpec.
 * Each state goes to the listener through SubscriptionPriceCollector case 0. h builds a fresh
 * instance through a and runs j with a start value. j uses label as a two-step state machine: step
 * 0 starts collection, and step 1 resumes after collection ends.
 */
package subscription

import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.model.WorkSpec
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ProductFilterSuspendLambda(
    val holder: WorkConstraintsTracker,
    val spec: WorkSpec,
    val sink: OnConstraintsStateChangedListener,
    completion: gd.e_2?
) : id.g_2(2, completion), od.p_2 {
    /**
     * 0 means not yet started and 1 means collection has begun; any other value makes j throw.
     */
    var label = 0

    /**
     * Each start gets its own instance, so label begins at 0 again.
     */
    override fun a(value: Any?, completion: kotlin.coroutines.Continuation<Any?>): kotlin.coroutines.Continuation<Any?> =
        ProductFilterSuspendLambda(holder, spec, sink, completion)

    override fun h(scope: Any?, completion: Any?): Any? =
        (a(scope as xd.s_2, completion as gd.e_2) as ProductFilterSuspendLambda).j(dd.j_2.a)

    override fun j(result: Any?): Any? {
        val suspended = hd.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                s8.f_2.B(result)
                // The tracker's flow of spec's combined constraint state, repeated states left out.
                val distinct = holder.track(spec)
                val intrinsicU = SubscriptionPriceCollector(sink, 0, spec)
                // Set before collection starts, so a resume after suspension enters the branch for
                // 1.
                label = 1
                // If collection suspends, the marker goes back to the caller; otherwise j falls
                // through and returns at once.
                if ((suspend { distinct.collect(intrinsicU) }).startCoroutineUninterceptedOrReturn(this as kotlin.coroutines.Continuation<Unit>) === suspended) {
                    return suspended
                }
            }
            // Reached when collection finishes after a suspension.
            1 -> s8.f_2.B(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return dd.j_2.a
    }
}
