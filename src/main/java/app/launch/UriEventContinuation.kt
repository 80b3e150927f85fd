/*
 * Hands the stored uri and input event to the loader's handleInputEvent as a two-state resumable
 * step: h binds a fresh copy to the completion through a and runs j, which passes itself as
 * continuation and returns the suspended marker when the handler suspends.
 */
package app.launch

import android.net.Uri
import android.view.InputEvent
import helpers.AdUtils
import results.ResultUtils

class UriEventContinuation(
    private val launcher: Launcher,
    private val uri: Uri,
    private val inputEvent: InputEvent,
    continuation: gd.e_2?
) : id.g_2(2, continuation), od.p_2 {
    var stateIndex = 0

    override fun a(value: Any?, completion: gd.e_2): gd.e_2 {
        return UriEventContinuation(launcher, uri, inputEvent, completion)
    }

    override fun h(scope: Any?, completion: Any?): Any? {
        return (a(scope as xd.s_2, completion as gd.e_2) as UriEventContinuation).j(dd.j_2.a)
    }

    override fun j(result: Any?): Any? {
        val coroutineSuspended = hd.a_2.COROUTINE_SUSPENDED
        when (stateIndex) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val loader: AdUtils = launcher.loader
                // Set first so a later resume lands in state 1, which only rethrows a failed
                // result; any other state value throws.
                stateIndex = 1
                if (loader.handleInputEvent(uri, inputEvent, this) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> ResultUtils.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return dd.j_2.a
    }
}
