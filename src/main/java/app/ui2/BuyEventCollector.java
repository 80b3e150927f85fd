/*
 * This coroutine block handles one buy event. It logs the event and, when the Boolean is true,
 * asks the subscription activity to check the subscription. create makes a fresh instance that
 * holds the value, and invoke builds one and runs it straight through, with no suspension point.
 */
package app.ui2;

import app.coroutines.LambdaCoroutine;
import results.AppUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import functions.SuspendFunction2;
import logging.LogProvider;
import statussaver.statusdownloader.videodownloader.activities.SubscriptionDialogActivity;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BuyEventCollector extends LambdaCoroutine implements SuspendFunction2 {
    public boolean buyFlag;
    public final SubscriptionDialogActivity activity;

    public BuyEventCollector(SubscriptionDialogActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BuyEventCollector collector = new BuyEventCollector(activity, continuation);
        // The argument must be a Boolean; a null throws when it is unboxed.
        collector.buyFlag = (Boolean) obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = (Boolean) obj;
        Continuation continuation = (Continuation) obj2;
        
        BuyEventCollector collector = (BuyEventCollector) create(booleanValue, continuation);
        Unit unit = Unit.INSTANCE;
        // The body runs to the end before invoke returns, and invoke returns Unit either way.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(obj);

        boolean shouldFinish = buyFlag;
        LogProvider.logger.log("viewModel.buyEvent");
        // A false event is only logged.
        if (shouldFinish) {
            activity.checkSubscription();
        }
        return Unit.INSTANCE;
    }
}
