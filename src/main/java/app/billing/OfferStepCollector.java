package app.billing;

import ae.f_2;
import ae.g_2;
import ae.m_2;

import dd.j_2;

import coroutinecontext.e_2;

import hd.a_2;

/**
 * Wraps collector so that each downstream collector is first wrapped in a BillingStep of kind
 * index.
 */
public final class OfferStepCollector implements f_2 {
    public final f_2 collector;
    public final BillingRepository owner;
    public final int index;

    @Override
    public final Object a(g_2 flowCollector, e_2 continuation) {
        switch (this.index) {
            case 1:
                Object result = this.collector.a(new BillingStep(flowCollector, this.owner, 1), continuation);
                return result == a_2.COROUTINE_SUSPENDED ? result : j_2.a;
            case 2:
                Object result2 = this.collector.a(new BillingStep(flowCollector, this.owner, 2), continuation);
                return result2 == a_2.COROUTINE_SUSPENDED ? result2 : j_2.a;
            default:
                Object result3 = this.collector.a(new BillingStep(flowCollector, this.owner, 3), continuation);
                return result3 == a_2.COROUTINE_SUSPENDED ? result3 : j_2.a;
        }
    }

    public OfferStepCollector(m_2 flow, BillingRepository billingRepository, int i) {
        this.index = i;
        this.collector = flow;
        this.owner = billingRepository;
    }
}
