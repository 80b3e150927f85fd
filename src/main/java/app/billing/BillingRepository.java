/*
 * Turns a subscription offer into a localized price line and links the shared BillingManager to
 * repository state. The constructor makes a loading flag that starts false, exposes it read-only
 * as purchaseState, wraps the manager's product-details, purchase-state and subscription flows in
 * OfferStepCollector with indices 1 to 3, and sets the manager's callback. Every manager access
 * goes through getBillingManager, so BillingManager.instance must be set before this class is
 * built.
 */
package app.billing;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.u0_2;

import com.norvanex.billing.model.SubscriptionProduct;

import x9.SubscriptionProductMapper;

import s5.SubscriptionInfo;

import statussaver.statusdownloader.videodownloader.R;

import ue.d_2;

public final class BillingRepository {
    public final Context appContext;
    public final MutableStateFlow loadingState;
    public final StateFlow purchaseState;

    /**
     * Returns an empty string for a null offer or one the mapper cannot convert; otherwise it
     * computes both the duration-with-price text and the trial period text before it picks a
     * template.
     */
    public static final String formatOfferPrice(BillingRepository $this, SubscriptionInfo offer) {
        $this.getClass();
        if (offer == null) {
            return "";
        }
        SubscriptionProduct product = SubscriptionProductMapper.toSubscriptionProduct(offer);
        if (product == null) {
            return "";
        }
        String price = product.durationWithPrice($this.appContext);
        String trialPeriod = product.freeTrialPeriod($this.appContext);
        Object[] objArr = new Object[0];
        d_2.a.c("offer: " + product, objArr);
        if (product.isFreeTrialAvailable()) {
            // The trial template receives the trial period first and the price second.
            String string = $this.appContext.getString(R.string.billing_free_trial_with_original_price, trialPeriod, price);
            return string;
        }
        String string2 = $this.appContext.getString(R.string.billing_original_price, price);
        return string2;
    }

    public BillingRepository(Application context) {
        this.appContext = context;
        getBillingManager();
        this.loadingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.purchaseState = FlowKt.asStateFlow(this.loadingState);
        getBillingManager();
        new OfferStepCollector(getBillingManager().productDetailsFlow, this, 1);
        new OfferStepCollector(getBillingManager().getPurchaseStateFlow(), this, 2);
        new OfferStepCollector(getBillingManager().subscriptionFlow, this, 3);
        Object[] objArr = new Object[0];
        d_2.a.c("aaa------", objArr);
        // Plain assignment, so it replaces any callback already set on the shared manager.
        getBillingManager().callback = new u0_2(4, this);
    }

    public static BillingManager getBillingManager() {
        BillingManager.Companion companion = BillingManager.Companion;
        BillingManager instance = BillingManager.instance;
        if (instance == null) {
            throw new IllegalStateException("BillingManager is not initialized");
        }
        return instance;
    }
}
