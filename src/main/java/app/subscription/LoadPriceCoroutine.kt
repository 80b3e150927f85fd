/*
 * Collects the billing manager's subscription flow through SubscriptionCollector and passes each
 * value to a handler built with the TextView. collectLatest cancels unfinished handling when a
 * newer value arrives.
 */
package app.subscription

import android.widget.TextView
import app.billing.BillingRepository
import app.ui2.SubscriptionCollector
import kotlinx.coroutines.flow.collectLatest
import statussaver.statusdownloader.videodownloader.subscription.SubscriptionActivity

suspend fun loadPrice(
    activity: SubscriptionActivity,
    product: TextView,
) {
    val prices = BillingRepository.getBillingManager().subscriptionFlow
    SubscriptionCollector(prices, activity, 1).collectLatest(PriceLineCoroutine(product, null, activity) as suspend (Any?) -> Unit)
}
