/*
 * Pairs a subscription's ProductDetails with one of its offers and works out the recurring price
 * once, at construction, as the last pricing phase with a positive amount. For a trial offer with
 * phases of 0 and 19,990,000 micros, productDto holds the second phase's formatted price.
 */
package s5

import com.android.billingclient.api.ProductDetails

/**
 * One subscription plan as Play offers it: the plan's product details, the offer to buy (the one
 * with a free trial when Play has one) and, as productDto, its recurring price.
 */
class SubscriptionInfo(
    @JvmField val productDetails: ProductDetails,
    @JvmField val offer: ProductDetails.SubscriptionOfferDetails,
) {
    /** The recurring price; null when the offer has no paid phase. */
    @JvmField
    val productDto: ProductDto? = offer.pricingPhases.pricingPhaseList
        .lastOrNull { it.priceAmountMicros > 0 }
        ?.let { ProductDto(it.formattedPrice) }

    /**
     * A missing price prints as null.
     */
    override fun toString(): String = "SubscriptionInfo(${productDetails.productId}, ${offer.basePlanId}, ${productDto?.price})"
}

/** A plan's recurring price as Play writes it, e.g. "$19.99". */
class ProductDto(@JvmField val price: String)
