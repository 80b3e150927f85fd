/*
 * Owns one billing client tied to the application context and a coroutine scope on the main
 * thread. The constructor starts the connection; a successful setup reads the plans into the two
 * plan flows and then checks the user's subscriptions, and purchases reported after the sheet
 * closes go, as the check's do, to collectPurchaseTokens with this manager. Screens read plans
 * through getProductsFlow, start a purchase with purchase, and learn of results through callback
 * and purchaseDone. The subscribed flag lives in the default shared preferences under the
 * PREF_IS_SUBSCRIBED string.
 */
package app.billing

import android.app.Activity
import android.content.Context
import android.preference.PreferenceManager
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.norvanex.billing.model.SubscriptionProduct
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import s5.SubscriptionInfo
import statussaver.statusdownloader.videodownloader.R
import x9.SubscriptionProductMapper
import kotlin.coroutines.resume

/**
 * The app's link to Play Billing (the Play Billing client): it connects at start, reads the
 * monthly and yearly plans and the user's purchases, starts purchases, and keeps
 * PREF_IS_SUBSCRIBED as Play reports it. Without a Play Store the client finds no billing service:
 * the plans stay null and the user stays unpaid.
 */
class BillingManager(context: Context) : PurchasesUpdatedListener, BillingClientStateListener {
    /**
     * Only the application context is kept, so the manager, held in the static instance, does not
     * hold on to the Activity it may have been built with.
     */
    private val appContext: Context = context.applicationContext
    /**
     * Main dispatcher: coroutines resume on the main thread, where the flows and hooks are
     * updated; SupervisorJob keeps one failed launch from cancelling the scope or its other
     * launches.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * setListener(this) routes every purchase update to onPurchasesUpdated; the builder needs
     * pending purchases enabled before build().
     */
    private val billingClient: BillingClient = BillingClient.newBuilder(appContext)
        .setListener(this)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    /** The monthly plan as Play offers it; null until Play tells it. */
    @JvmField
    val productDetailsFlow = MutableStateFlow<SubscriptionInfo?>(null)

    /** The yearly plan as Play offers it; null until Play tells it. */
    @JvmField
    val subscriptionFlow = MutableStateFlow<SubscriptionInfo?>(null)

    private val purchaseStateFlow = MutableStateFlow<SubscriptionInfo?>(null)

    /** Told each time Play reports a bought plan. */
    @JvmField
    var callback: (() -> Unit)? = null

    /** Runs once when the purchase sheet that PurchaseLauncher opened closes, however it closes. */
    @JvmField
    var purchaseDone: (() -> Unit)? = null

    init {
        // init runs after the property initializers above it, so billingClient exists here; the
        // outcome arrives in onBillingSetupFinished.
        billingClient.startConnection(this)
    }

    /** The plan whose purchase was last started; null before any. */
    fun getPurchaseStateFlow(): StateFlow<SubscriptionInfo?> = purchaseStateFlow

    /** The plans Play offers, monthly then yearly, as the screens show them. */
    fun getProductsFlow(): Flow<List<SubscriptionProduct>> =
        combine(productDetailsFlow, subscriptionFlow) { monthly, yearly ->
            listOfNotNull(monthly, yearly).mapNotNull { SubscriptionProductMapper.toSubscriptionProduct(it) }
        }

    /** Opens Play's purchase sheet on [plan]; false when there is no plan or Play could not open it. */
    fun purchase(activity: Activity, plan: SubscriptionInfo?): Boolean {
        // Returning first keeps the last started plan in purchaseStateFlow when there is nothing
        // to buy.
        if (plan == null) return false
        // Recorded before the sheet opens, even if launchBillingFlow then fails.
        purchaseStateFlow.value = plan
        val product = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(plan.productDetails)
            .setOfferToken(plan.offer.offerToken)
            .build()
        val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(product)).build()
        // OK means only that the sheet opened; the outcome arrives later in onPurchasesUpdated.
        return billingClient.launchBillingFlow(activity, params).responseCode == BillingResponseCode.OK
    }

    /** Keeps a purchase that Play reports as bought: acknowledges it and marks the user subscribed. */
    suspend fun process(purchaseToken: String) {
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
        // Suspends until Play answers, so the flag is written and callback runs only after the
        // acknowledgement call has returned.
        suspendCancellableCoroutine { continuation ->
            billingClient.acknowledgePurchase(params) { result -> continuation.resume(result) }
        }
        setSubscribed(true)
        callback?.invoke()
    }

    override fun onBillingSetupFinished(result: BillingResult) {
        // Any other code leaves both plan flows null and the saved flag as it was.
        if (result.responseCode != BillingResponseCode.OK) return
        // Plans are read before purchases in one coroutine, so the plan flows are filled, when
        // Play answers, before any purchase is handled.
        scope.launch {
            queryProductDetails(this@BillingManager, null)
            queryPurchases()
        }
    }

    override fun onBillingServiceDisconnected() {
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        // The hook is taken and cleared before the coroutine starts, so it runs at most once per
        // setting; a later update finds null.
        val done = purchaseDone
        purchaseDone = null
        scope.launch {
            // Cancelled or failed results skip the token handling but still reach done.
            if (result.responseCode == BillingResponseCode.OK && purchases != null) {
                collectPurchaseTokens(purchases, this@BillingManager)
            }
            // Runs after collectPurchaseTokens returns, since both are in the same coroutine.
            done?.invoke()
        }
    }

    // The subscription check: the user stays subscribed only while Play reports a bought plan.
    private suspend fun queryPurchases() {
        // Only subscriptions are queried; one-time purchases are not looked at.
        val params = QueryPurchasesParams.newBuilder().setProductType(ProductType.SUBS).build()
        val (result, purchases) = suspendCancellableCoroutine { continuation ->
            billingClient.queryPurchasesAsync(params) { result, list -> continuation.resume(result to list) }
        }
        // A failed query changes nothing: the saved flag keeps its last value.
        if (result.responseCode != BillingResponseCode.OK) return
        // This only clears the flag. Example: a list holding one purchase in PENDING state, or an
        // empty list, sets it to false.
        if (purchases.none { it.purchaseState == Purchase.PurchaseState.PURCHASED }) {
            setSubscribed(false)
        }
        collectPurchaseTokens(purchases, this)
    }

    private fun setSubscribed(subscribed: Boolean) {
        // apply updates the in-memory preferences at once and writes to disk in the background.
        PreferenceManager.getDefaultSharedPreferences(appContext).edit()
            .putBoolean(appContext.getString(R.string.PREF_IS_SUBSCRIBED), subscribed)
            .apply()
    }

    companion object {
        /**
         * These ids must match the products set up in Play; the when in queryProductDetails sorts
         * results by these same strings.
         */
        private const val MONTHLY_PRODUCT_ID = "monthly_subscription"
        private const val YEARLY_PRODUCT_ID = "yearly_subscription"

        /** The one manager; BillingInitializer makes it when the app starts. */
        @JvmField
        @Volatile
        var instance: BillingManager? = null

        /** Reads plan [productId] (both plans when null) from Play into the plan flows. */
        @JvmStatic
        suspend fun queryProductDetails(manager: BillingManager, productId: String?) {
            // Example: "yearly_subscription" queries only that plan and can only update
            // subscriptionFlow; any other id is queried, but its result fits neither branch of the
            // when and is dropped.
            val ids = if (productId != null) listOf(productId) else listOf(MONTHLY_PRODUCT_ID, YEARLY_PRODUCT_ID)
            val products = ids.map {
                QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(ProductType.SUBS).build()
            }
            val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
            val (result, detailsList) = suspendCancellableCoroutine { continuation ->
                manager.billingClient.queryProductDetailsAsync(params) { result, list -> continuation.resume(result to list) }
            }
            if (result.responseCode != BillingResponseCode.OK) return
            for (details in detailsList) {
                // A product without subscription offers is skipped and its flow stays as it was.
                val offers = details.subscriptionOfferDetails ?: continue
                // The offer with a free trial when Play has one, else the plan itself.
                val offer = offers.firstOrNull { offer -> offer.pricingPhases.pricingPhaseList.any { it.priceAmountMicros == 0L } }
                    ?: offers.firstOrNull()
                    ?: continue
                // The chosen offer's token is what purchase later sends. Example: offers [base
                // with one phase at 4990000 micros, trial with phases 0 and 4990000] pick trial;
                // with no zero-price phase, the first offer is used.
                val plan = SubscriptionInfo(details, offer)
                when (details.productId) {
                    MONTHLY_PRODUCT_ID -> manager.productDetailsFlow.value = plan
                    YEARLY_PRODUCT_ID -> manager.subscriptionFlow.value = plan
                }
            }
        }
    }
}
