/*
 * Turns a plan's price and its ISO 8601 periods into display text with localized unit names.
 * parsePeriod reads exactly one count and one unit letter. Anything else, such as "P1Y2M" or "",
 * falls back to one year.
 */
package com.norvanex.billing.model

import android.content.Context
import statussaver.statusdownloader.videodownloader.R

/**
 * A subscription plan as the screens show it: its price, its billing period and its free trial,
 * the periods in Play's ISO 8601 form ("P1Y", "P3D").
 */
class SubscriptionProduct(
    @JvmField val formattedPrice: String,
    @JvmField val billingPeriod: String,
    private val trialPeriod: String?,
) {
    /** The price per period, e.g. "$19.99/year". */
    fun durationWithPrice(context: Context): String {
        val (count, unit) = parsePeriod(billingPeriod)
        // "P1Y" with "$19.99" gives "$19.99/" followed by the singular year string; "P3M" puts "3
        // " and the plural month string after the slash.
        val per = if (count == 1) unitName(context, unit, 1) else "$count ${unitName(context, unit, count)}"
        return "$formattedPrice/$per"
    }

    /** The free trial's length, e.g. "3-days"; "" without a trial. */
    fun freeTrialPeriod(context: Context): String {
        val period = trialPeriod ?: return ""
        val (count, unit) = parsePeriod(period)
        // "P3D" gives "3-" followed by the plural day string.
        return "$count-${unitName(context, unit, count)}"
    }

    /**
     * Only null means no trial; any other string, even one parsePeriod cannot read, counts as a
     * trial.
     */
    fun isFreeTrialAvailable(): Boolean = trialPeriod != null

    override fun toString(): String = "SubscriptionProduct($formattedPrice, $billingPeriod, $trialPeriod)"

    private fun parsePeriod(period: String): Pair<Int, Char> {
        // matchEntire needs the whole string to match; a count beyond Int range still matches but
        // makes toInt throw NumberFormatException.
        val match = PERIOD.matchEntire(period) ?: return 1 to 'Y'
        return match.groupValues[1].toInt() to match.groupValues[2][0]
    }

    private fun unitName(context: Context, unit: Char, count: Int): String = context.getString(
        when (unit) {
            'D' -> if (count == 1) R.string.day else R.string.days
            'W' -> if (count == 1) R.string.week else R.string.weeks
            'M' -> if (count == 1) R.string.month else R.string.months
            else -> if (count == 1) R.string.year else R.string.years
        },
    )

    private companion object {
        val PERIOD = Regex("P(\\d+)([DWMY])")
    }
}
