/*
 * Passes each flow value to one of three sinks chosen by caseIndex, casting owner and target for
 * that case. Case 0 hands each ConstraintsState, with the stored WorkSpec, to an
 * OnConstraintsStateChangedListener. Cases 1 and 2 map optional product info through
 * SubscriptionProductMapper and re-emit a Triple to the owner, which must be a FlowCollector.
 * These two cases differ only in the activity type used for text and in the fallback Triple used
 * when there is no product.
 */
package subscription

import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.flow.FlowCollector
import x9.SubscriptionProductMapper
import statussaver.statusdownloader.videodownloader.R
import statussaver.statusdownloader.videodownloader.activities.SubscriptionDialogActivity
import statussaver.statusdownloader.videodownloader.subscription.SubscriptionActivity

// Case 0 forwards a state to the listener; cases 1 and 2 emit (trial, duration, free trial) price details.
class SubscriptionPriceCollector(
    val owner: Any?,
    val caseIndex: Int,
    val target: Any?
) : FlowCollector<Any?> {
    /**
     * Any caseIndex other than 0 or 1 takes the else branch, so target must then be a
     * SubscriptionActivity.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                (owner as OnConstraintsStateChangedListener).onConstraintsStateChanged(target as WorkSpec, value as ConstraintsState)
                // Case 0 returns right after the listener call and does not emit anything
                // downstream.
                return dd.j_2.a
            }
            1 -> {
                val productDetails = value as s5.SubscriptionInfo?
                val activity = target as SubscriptionDialogActivity
                // A null value skips mapping, so product stays null and the fallback Triple is
                // used.
                val product = productDetails?.let { SubscriptionProductMapper.toSubscriptionProduct(it) }
                val details = if (product != null) {
                    val duration = product.durationWithPrice(activity)
                    val trial = product.freeTrialPeriod(activity)
                    // The order is free-trial period first, price with duration second and the
                    // availability flag third; downstream code must read the parts in this order.
                    Triple(trial, duration, product.isFreeTrialAvailable())
                } else {
                    // Fixed text with the free-trial flag set to true.
                    Triple("4-days", "\$19/week", true)
                }
                // The upstream flow waits until the downstream collector has taken the details.
                return (owner as FlowCollector<Any?>).emit(details)
            }
            else -> {
                // Same steps as case 1, but the text comes from a SubscriptionActivity.
                val productDetails = value as s5.SubscriptionInfo?
                val activity = target as SubscriptionActivity
                val product = productDetails?.let { SubscriptionProductMapper.toSubscriptionProduct(it) }
                val details = if (product != null) {
                    val duration = product.durationWithPrice(activity)
                    val trial = product.freeTrialPeriod(activity)
                    Triple(trial, duration, product.isFreeTrialAvailable())
                } else {
                    // The numbers are fixed, but the unit words come from string resources, so
                    // they follow the activity's resources.
                    Triple(
                        "3-" + activity.getString(R.string.days),
                        "\$19/" + activity.getString(R.string.year),
                        true
                    )
                }
                // As in case 1, emit returns only after the owner has taken the Triple.
                return (owner as FlowCollector<Any?>).emit(details)
            }
        }
    }
}
