package app.subscription

import kotlinx.coroutines.flow.collectLatest
import statussaver.statusdownloader.videodownloader.subscription.SubscriptionActivity

suspend fun showProducts(activity: SubscriptionActivity) {
    // This suspends while productsList emits, and a newer list cancels unfinished handling.
    activity.viewModel.productsList.collectLatest(ProductCollector(activity, null))
}
