package app.ui2

import logging.LogProvider
import statussaver.statusdownloader.videodownloader.activities.SplashActivity
import utils.AppUtils

// Collects the ad load flow with the consent handler while consent is missing; otherwise sets the pending flag.
suspend fun runSplashConsentJob(activity: SplashActivity) {
    LogProvider.logger.log("0consent-->>${activity.interAdLoader?.consentState?.isObtained()}")
    if (AppUtils.canRequestConsent(activity)) {
        // A null loader or consent state is not false, so it also lands in the pending-flag
        // branch.
        if (activity.interAdLoader?.consentState?.isObtained() == false) {
            activity.interAdLoader?.adLoadFlow?.let {
                AppUtils.collectFlow(it, ConsentFormCoroutine(activity))
            }
        } else {
            activity.pendingFlag = true
        }
    } else {
        activity.pendingFlag = true
    }
}
