/*
 * Decides, during splash, whether to wait for the consent form or just set the activity's
 * pendingFlag. runSplashConsentJob reads the activity's consentConfig and only collects adLoadFlow
 * when consent can be requested and the state reports it is not obtained. SplashConsentJob wraps
 * that function as a resumable coroutine: h builds a fresh instance through a, then runs j, which
 * starts the function and returns either the suspension marker or Unit.
 */
package app.ui2

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.collectLatest
import logging.LogProvider
import statussaver.statusdownloader.videodownloader.activities.SplashActivity
import u5.ConsentInfo
import utils.AppUtils

// Collects the ad load flow with the consent handler while consent is missing; otherwise sets the pending flag.
suspend fun runSplashConsentJob(activity: SplashActivity) {
    LogProvider.logger.log("0consent-->>${activity.consentConfig?.consentState?.isObtained()}")
    if (AppUtils.canRequestConsent(activity)) {
        // A null consentConfig or consentState makes this comparison false, so that case sets
        // pendingFlag in the else branch.
        if (activity.consentConfig?.consentState?.isObtained() == false) {
            // If adLoadFlow is null, nothing is collected and pendingFlag is left unchanged.
            activity.consentConfig?.adLoadFlow?.let {
                // collectLatest cancels the handler for an older ConsentInfo when a newer one
                // arrives, and this call suspends until the flow completes.
                it.collectLatest(ConsentFormCoroutine(activity, null) as suspend (ConsentInfo) -> Unit)
            }
        } else {
            activity.pendingFlag = true
        }
    } else {
        activity.pendingFlag = true
    }
}

/** [runSplashConsentJob] as the coroutine the splash launches in its lifecycle scope. */
class SplashConsentJob(
    private val activity: SplashActivity,
    continuation: kotlin.coroutines.Continuation<Any?>?
) : id.g_2(2, continuation), od.p_2 {
    /** 0 starts the job; 1 takes its result on resume. */
    private var stateIndex = 0

    /**
     * Each launch gets its own instance, so stateIndex starts again at 0.
     */
    override fun a(value: Any?, completion: kotlin.coroutines.Continuation<Any?>): kotlin.coroutines.Continuation<Any?> {
        return SplashConsentJob(activity, completion)
    }

    override fun h(scope: Any?, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (a(scope, completion as kotlin.coroutines.Continuation<Any?>) as SplashConsentJob).j(Unit)
    }

    override fun j(result: Any?): Any? {
        val coroutineSuspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (stateIndex) {
            0 -> {
                s8.f_2.B(result)
                // stateIndex is set before starting, so a resume after suspension goes to branch 1
                // instead of starting the job twice.
                stateIndex = 1
                val job: suspend () -> Unit = { runSplashConsentJob(activity) }
                val outcome = job.startCoroutineUninterceptedOrReturn(this)
                // If the job suspended, the marker goes back to the caller and j is resumed later;
                // otherwise execution falls through to return Unit.
                if (outcome === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> s8.f_2.B(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
