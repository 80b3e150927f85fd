/*
 * Passes each PURCHASED purchase's token to the manager in list order, skipping purchases in other
 * states.
 */
package app.billing

import com.android.billingclient.api.Purchase

suspend fun collectPurchaseTokens(
    list: List<Purchase>,
    manager: BillingManager,
) {
    for (purchase in list) {
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            continue
        }
        manager.process(purchase.purchaseToken)
    }
}
