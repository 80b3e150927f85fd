/*
 * Keeps the subscribe button's yearly price label in step with the billing products flow while the
 * dialog activity is open.
 */
package app.ui2

import android.widget.TextView
import app.billing.BillingRepository
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import statussaver.statusdownloader.videodownloader.activities.SubscriptionDialogActivity

suspend fun showSubscribePrice(purchase_price_button: TextView, dialogActivity: SubscriptionDialogActivity) {
    // isFinishing is checked as each list arrives, and lists that arrive after that are dropped.
    // collectLatest cancels an unfinished block when a newer list comes. An empty list leaves the
    // label as it was.
    BillingRepository.getBillingManager().getProductsFlow()
        .filter { !dialogActivity.isFinishing }
        .collectLatest {
            // Each product overwrites the text, so the last product in the list sets the price
            // shown.
            it.forEach { productDetails ->
                val formattedPrice =
                    productDetails.formattedPrice
                // Example: a formattedPrice of "4.99" gives " Subscribe 4.99/Yearly", with the
                // leading space kept.
                purchase_price_button.text = " Subscribe $formattedPrice/Yearly"
            }
        }
}
