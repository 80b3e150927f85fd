package app.subscription

import app.billing.BillingRepository
import kotlinx.coroutines.flow.collectLatest
import statussaver.statusdownloader.videodownloader.subscription.SubscriptionActivity

suspend fun showProducts(activity: SubscriptionActivity) {
    // This suspends while the plan list emits, and a newer list cancels unfinished handling.
    BillingRepository.getBillingManager().getProductsFlow().collectLatest(ProductCollector(activity, null) as suspend (Any?) -> Unit)
}
