/*
 * Flow wrapper that, when collected, collects its upstream StateFlow through a BillingStep built
 * from the downstream collector, the repository and a step number. Indices 1 and 2 get their own
 * step, and every other index uses step 3.
 */
package app.billing;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class OfferStepCollector implements Flow {
    public final Flow collector;
    public final BillingRepository owner;
    public final int index;

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.index) {
            case 1:
                Object result = this.collector.collect(new BillingStep(flowCollector, this.owner, 1), continuation);
                // The suspension marker is passed back unchanged so the caller suspends too; any
                // other outcome of upstream collection is reported as Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            case 2:
                Object result2 = this.collector.collect(new BillingStep(flowCollector, this.owner, 2), continuation);
                return result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : Unit.INSTANCE;
            default:
                Object result3 = this.collector.collect(new BillingStep(flowCollector, this.owner, 3), continuation);
                return result3 == CoroutineSingletons.COROUTINE_SUSPENDED ? result3 : Unit.INSTANCE;
        }
    }

    /**
     * Only stores the flow as collector; nothing is collected until collect is called.
     */
    public OfferStepCollector(StateFlow flow, BillingRepository billingRepository, int i) {
        this.index = i;
        this.collector = flow;
        this.owner = billingRepository;
    }
}
