/*
 * Adapts a stream of nullable SubscriptionInfo into price strings: each value is converted
 * according to kind and forwarded to downstream, suspending until downstream accepts it.
 */
package app.billing

import kotlinx.coroutines.flow.FlowCollector
import s5.SubscriptionInfo
import logging.LogProvider
import x9.SubscriptionProductMapper

class BillingStep(
    private val downstream: FlowCollector<String>,
    private val helper: BillingRepository,
    private val kind: Int,
) : FlowCollector<SubscriptionInfo?> {
    override suspend fun emit(value: SubscriptionInfo?) {
        val transformed = when (kind) {
            0 -> BillingRepository.formatOfferPrice(helper, value)

            1 -> BillingRepository.formatOfferPrice(helper, value)

            2 -> BillingRepository.formatOfferPrice(helper, value)

            else -> {
                val product = if (value != null) SubscriptionProductMapper.toSubscriptionProduct(value) else null
                // A null value, or one the mapper cannot turn into a product, falls back to
                // nullable toString, which emits the text "null" when the value or its price is
                // null.
                when {
                    value != null && product != null -> {
                        LogProvider.logger.log(
                            "BillingManager-->1   $value ${value.productDto?.price} ",
                        )
                        product.formattedPrice
                    }

                    else -> value?.productDto?.price.toString()
                }
            }
        }
        downstream.emit(transformed)
    }
}
