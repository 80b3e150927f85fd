/*
 * Runs the loader's loadAd as a two-state resumable step: h binds a fresh copy to the given
 * completion through a and starts j, which passes itself to loadAd as continuation and returns
 * either the loaded result or the suspended marker.
 */
package app.launch

import helpers.AdUtils
import results.ResultUtils

class LoadAdContinuation(
    private val launcher: Launcher,
    continuation: gd.e_2?
) : id.g_2(2, continuation), od.p_2 {
    var stateIndex = 0

    override fun a(value: Any?, completion: gd.e_2): gd.e_2 {
        return LoadAdContinuation(launcher, completion)
    }

    override fun h(scope: Any?, completion: Any?): Any? {
        return (a(scope as xd.s_2, completion as gd.e_2) as LoadAdContinuation).j(dd.j_2.a)
    }

    override fun j(result: Any?): Any? {
        val coroutineSuspended = hd.a_2.COROUTINE_SUSPENDED
        var outcome: Any? = result
        when (stateIndex) {
            0 -> {
                ResultUtils.throwOnFailure(outcome)
                val loader: AdUtils = launcher.loader
                // Set before the call so that a resume after suspension enters state 1 and returns
                // the result instead of loading again.
                stateIndex = 1
                outcome = loader.loadAd(this)
                if (outcome === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> ResultUtils.throwOnFailure(outcome)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return outcome
    }
}
