package subscription

import subscription.a_2
import subscription.c_2

/**
 * Each call to g builds a fresh instance holding its own collector and values, so concurrent
 * emissions never share state.
 */
class FirstProductSuspendLambda(completion: kotlin.coroutines.Continuation<Any?>?) : id.g_2(3, completion), od.q_2 {
    var label = 0
    lateinit var collector: ae.g_2
    lateinit var values: Array<Any?>

    override fun g(collector: Any?, values: Any?, completion: Any?): Any? {
        val flowCollector = collector as ae.g_2
        val states = values as Array<Any?>
        val lambda = FirstProductSuspendLambda(completion as kotlin.coroutines.Continuation<Any?>)
        lambda.collector = flowCollector
        lambda.values = states
        return lambda.j(Unit)
    }

    override fun j(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                s8.f_2.B(result)
                // Emit the first state that differs from a_2.a, or a_2.a itself when all match
                val value = (values as Array<c_2>).firstOrNull { it != a_2.a } ?: a_2.a
                // The label is set before emitting so a suspended emit resumes in case 1 and
                // finishes instead of emitting again.
                label = 1
                if (collector.b(value, this) === suspended) {
                    return suspended
                }
            }
            1 -> s8.f_2.B(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
