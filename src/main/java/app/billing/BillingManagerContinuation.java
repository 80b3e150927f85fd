/*
 * Keeps the state of a suspended BillingManager.queryProductDetails call in its fields, and
 * resuming feeds the result back into that same method with this object.
 */
package app.billing;

import com.android.billingclient.api.ProductDetails;

import kotlin.coroutines.Continuation;

import app.coroutines.c_2;

import pd.m_2;

public final class BillingManagerContinuation extends c_2 {
    public Object result;
    public int label;
    public final BillingManager billingManager;
    public String productId;
    public BillingManager owner;
    public ProductDetails productDetails;
    public m_2 purchaseResult;
    public int index;

    public BillingManagerContinuation(BillingManager billingManager, Continuation completion) {
        super(completion);
        this.billingManager = billingManager;
    }

    @Override
    public final Object j(Object $result) {
        this.result = $result;
        // Adds only the sign bit, so the low bits of label survive; a label of 1 becomes
        // Integer.MIN_VALUE | 1.
        this.label |= Integer.MIN_VALUE;
        return BillingManager.queryProductDetails(billingManager, (String) null, this);
    }
}
