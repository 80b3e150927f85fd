/*
 * Handles clicks in the subscription dialog, and the action code fixed at construction picks the
 * behaviour. Action 0 navigates back. Action 1 shows progress, starts the countdown and asks the
 * application to load a rewarded interstitial, with a SubscriptionDialogTask as its callback. Any
 * other value buys the current yearly plan through the billing manager.
 */
package app.ui2

import android.view.View
import app.billing.BillingRepository
import extra.blue.line.adsmanager.ADUnitPlacements
import logging.LogProvider
import app.dispatch.LazyInitializer
import statussaver.statusdownloader.videodownloader.DelegateApp
import statussaver.statusdownloader.videodownloader.R
import statussaver.statusdownloader.videodownloader.activities.SubscriptionDialogActivity
import s5.SubscriptionInfo

internal class SubscriptionClickListener(
    private val activity: SubscriptionDialogActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> SubscriptionDialogActivity.navigateBack(activity)
            1 -> {
                // If the progress view is not found, the safe call skips showing it, but the timer
                // and ad load still run.
                activity.findViewById<View>(R.id.subs_dialog_progress)?.visibility = View.VISIBLE
                // The timer starts before the ad request, so it runs while the ad is loading.
                activity.countDownTimer.start()
                (activity.application as DelegateApp).loadRewardedInterAd(
                    ADUnitPlacements.REWARDED_INTER_1,
                    false,
                    SubscriptionDialogTask(activity, 1),
                    LazyInitializer.SKIPPED_ACTION
                )
            }
            else -> {
                LogProvider.logger.log("yearly clicked.......")
                activity.viewModel.repository
                // The billing manager is fetched on each click rather than kept in a field.
                val manager = BillingRepository.getBillingManager()
                // The current yearly plan; while Play has told none it is null and nothing is bought.
                manager.purchase(
                    activity,
                    manager.subscriptionFlow.value as SubscriptionInfo?
                )
            }
        }
    }
}
