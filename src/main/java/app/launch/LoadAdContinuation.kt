package app.launch

import helpers.AdUtils
import results.ResultUtils

class LoadAdContinuation(
    private val launcher: Launcher,
    continuation: kotlin.coroutines.Continuation<Any?>?
) : id.g_2(2, continuation), od.p_2 {
    /**
     * 0 runs the first step; 1 expects the result of loadAd; any other value makes j throw.
     */
    var stateIndex = 0

    override fun a(value: Any?, completion: kotlin.coroutines.Continuation<Any?>): kotlin.coroutines.Continuation<Any?> {
        return LoadAdContinuation(launcher, completion)
    }

    override fun h(scope: Any?, completion: Any?): Any? {
        return (a(scope as kotlinx.coroutines.CoroutineScope, completion as kotlin.coroutines.Continuation<Any?>) as LoadAdContinuation).j(Unit)
    }

    override fun j(result: Any?): Any? {
        val coroutineSuspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        var outcome: Any? = result
        when (stateIndex) {
            0 -> {
                ResultUtils.throwOnFailure(outcome)
                val loader: AdUtils = launcher.loader
                // Set before calling loadAd so that a later resume with the result goes to branch
                // 1 and the load is not started again.
                stateIndex = 1
                outcome = loader.loadAd(this)
                if (outcome === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> ResultUtils.throwOnFailure(outcome)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // This is loadAd's value, whether it returned directly or was passed in on resume.
        return outcome
    }
}
