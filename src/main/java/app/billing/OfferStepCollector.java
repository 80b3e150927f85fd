package app.billing;

import ae.f_2;
import ae.g_2;
import ae.m_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Wraps collector so that each downstream collector is first wrapped in a BillingStep of kind
 * index.
 */
public final class OfferStepCollector implements f_2 {
    public final f_2 collector;
    public final BillingRepository owner;
    public final int index;

    @Override
    public final Object a(g_2 flowCollector, Continuation continuation) {
        switch (this.index) {
            case 1:
                Object result = this.collector.a(new BillingStep(flowCollector, this.owner, 1), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            case 2:
                Object result2 = this.collector.a(new BillingStep(flowCollector, this.owner, 2), continuation);
                return result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : Unit.INSTANCE;
            default:
                Object result3 = this.collector.a(new BillingStep(flowCollector, this.owner, 3), continuation);
                return result3 == CoroutineSingletons.COROUTINE_SUSPENDED ? result3 : Unit.INSTANCE;
        }
    }

    public OfferStepCollector(m_2 flow, BillingRepository billingRepository, int i) {
        this.index = i;
        this.collector = flow;
        this.owner = billingRepository;
    }
}
