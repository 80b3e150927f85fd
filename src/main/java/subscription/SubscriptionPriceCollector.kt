package subscription

import billing.SubscriptionProductMapper
import statussaver.statusdownloader.videodownloader.R
import statussaver.statusdownloader.videodownloader.activities.SubscriptionDialogActivity
import statussaver.statusdownloader.videodownloader.subscription.SubscriptionActivity
import subscription.c_2
import subscription.e_2
import prerequisite.q_2

// Case 0 forwards a state to the listener; cases 1 and 2 emit (trial, duration, free trial) price details.
class SubscriptionPriceCollector(
    val owner: Any?,
    val caseIndex: Int,
    val target: Any?
) : ae.g_2 {
    /**
     * The casts of owner, target and value depend on caseIndex. A mismatched combination throws
     * ClassCastException.
     */
    override fun b(value: Any?, completion: kotlin.coroutines.Continuation<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                (owner as e_2).e(target as q_2, value as c_2)
                return Unit
            }
            1 -> {
                val productDetails = value as s5.k_2?
                val activity = target as SubscriptionDialogActivity
                // A null productDetails skips mapping and falls through to the hard-coded fallback
                // details.
                val product = productDetails?.let { SubscriptionProductMapper.toSubscriptionProduct(it) }
                val details = if (product != null) {
                    val duration = product.durationWithPrice(activity)
                    val trial = product.freeTrialPeriod(activity)
                    dd.h_2(trial, duration, product.isFreeTrialAvailable())
                } else {
                    // These fallback strings are fixed literals, not resources, so they are never
                    // localized.
                    dd.h_2("4-days", "\$19/week", true)
                }
                // Passing the suspension marker back lets the upstream flow suspend until the
                // downstream collector finishes.
                return if ((owner as ae.g_2).b(details, completion) === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) {
                    kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                } else {
                    Unit
                }
            }
            else -> {
                val productDetails = value as s5.k_2?
                val activity = target as SubscriptionActivity
                val product = productDetails?.let { SubscriptionProductMapper.toSubscriptionProduct(it) }
                val details = if (product != null) {
                    val duration = product.durationWithPrice(activity)
                    val trial = product.freeTrialPeriod(activity)
                    dd.h_2(trial, duration, product.isFreeTrialAvailable())
                } else {
                    // The fallback is built from string resources, so only the numbers stay fixed
                    // across locales.
                    dd.h_2(
                        "3-" + activity.getString(R.string.days),
                        "\$19/" + activity.getString(R.string.year),
                        true
                    )
                }
                return if ((owner as ae.g_2).b(details, completion) === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) {
                    kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                } else {
                    Unit
                }
            }
        }
    }
}
