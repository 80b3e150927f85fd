/*
 * Passes each purchase state to a BuyEventCollector; collectLatest cancels an unfinished handler
 * once a newer state arrives.
 */
package app.ui2

import kotlinx.coroutines.flow.collectLatest
import statussaver.statusdownloader.videodownloader.activities.SubscriptionDialogActivity

suspend fun subscriptionFlowJob(dialogActivity: SubscriptionDialogActivity) {
    dialogActivity.viewModel.purchaseState.collectLatest(
        BuyEventCollector(dialogActivity, null) as suspend (Any?) -> Unit
    )
}
