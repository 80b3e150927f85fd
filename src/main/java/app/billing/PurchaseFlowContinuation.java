/*
 * Carries the resume state of a suspended BillingStep.emit call, its result and label, bound to
 * the step given at construction.
 */
package app.billing;

import kotlin.coroutines.Continuation;

import app.coroutines.c_2;

/**
 * Continuation that re-enters step.emit with this object when resumed.
 */
public final class PurchaseFlowContinuation extends c_2 {
    public Object result;
    public int label;
    public final BillingStep step;

    public PurchaseFlowContinuation(BillingStep step, Continuation completion) {
        super(completion);
        this.step = step;
    }

    @Override
    public final Object j(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // emit is called with a null value; the outcome passed to j is kept in the result field of
        // this object.
        return step.emit(null, this);
    }
}
