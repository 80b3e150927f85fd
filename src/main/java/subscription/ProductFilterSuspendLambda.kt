package subscription

import app.views.c1_2
import subscription.e_2
import subscription.g_2
import subscription.h_2
import prerequisite.q_2

class ProductFilterSuspendLambda(
    val holder: h_2,
    val spec: q_2,
    val sink: e_2,
    completion: kotlin.coroutines.Continuation<Any?>?
) : id.g_2(2, completion), od.p_2 {
    var label = 0

    override fun a(value: Any?, completion: kotlin.coroutines.Continuation<Any?>?): kotlin.coroutines.Continuation<Any?> =
        ProductFilterSuspendLambda(holder, spec, sink, completion)

    override fun h(scope: Any?, completion: Any?): Any? =
        (a(scope as kotlinx.coroutines.CoroutineScope, completion as kotlin.coroutines.Continuation<Any?>) as ProductFilterSuspendLambda).j(Unit)

    override fun j(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                s8.f_2.B(result)
                val filter = holder.a as Iterable<*>
                val list = ArrayList<v4.e_2>()
                for (any in filter) {
                    val t = any as v4.e_2
                    // Only entries whose b accepts spec get a flow, so the combined state covers
                    // just the matching entries.
                    if (t.b(spec)) {
                        list.add(t)
                    }
                }

                // The capacity is sized from the filtered list, so adding never reallocates.
                val list2 = ArrayList<ae.f_2>(ed.j_2.f0(list))
                for (controller in list) {
                    val controllerFlow = v4.d_2(controller, null)
                    // Each entry's flow is wrapped with SUSPEND overflow, so a slow consumer makes
                    // producers wait rather than lose states.
                    list2.add(ae.b_2(controllerFlow, kotlin.coroutines.EmptyCoroutineContext, -2, zd.a_2.SUSPEND))
                }
                val fs = ed.m_2.k0(list2).toTypedArray()
                val combined: ae.f_2 = g_2(fs)
                // Wrap in ae.e_2 unless the flow already has that form with the default key and comparison
                val distinct = if (combined is ae.m_2) combined else {
                    val chFlow = combined as? ae.e_2
                    if (chFlow != null && chFlow.b === c1_2.U && chFlow.c === gd.c_2.S) combined else ae.e_2(combined)
                }
                val intrinsicU = SubscriptionPriceCollector(sink, 0, spec)
                // The label is set before collecting so resumption lands in case 1 and collection
                // is not restarted.
                label = 1
                if (distinct.a(intrinsicU, this) === suspended) {
                    return suspended
                }
            }
            1 -> s8.f_2.B(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
