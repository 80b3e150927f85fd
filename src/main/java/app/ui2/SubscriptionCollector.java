/*
 * Flow that collects the upstream StateFlow and passes its values to the downstream collector
 * through a SubscriptionPriceCollector bound to the given activity. Kind 0 uses code 1 with a
 * SubscriptionDialogActivity; any other kind uses code 2 with a SubscriptionActivity.
 */
package app.ui2;

import statussaver.statusdownloader.videodownloader.activities.SubscriptionDialogActivity;
import statussaver.statusdownloader.videodownloader.subscription.SubscriptionActivity;
import subscription.SubscriptionPriceCollector;

public final class SubscriptionCollector implements kotlinx.coroutines.flow.Flow {
	public final int kind;
	public final kotlinx.coroutines.flow.Flow collector;
	public final BaseActivity activity;

	@Override
	public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
		Object unit = kotlin.Unit.INSTANCE;
		switch (kind) {
			case 0:
				// A mismatched activity type makes the cast throw. A suspended collection returns
				// COROUTINE_SUSPENDED so the caller resumes later, and a finished collection
				// yields Unit.
				Object result = this.collector.collect(new SubscriptionPriceCollector(flowCollector, 1, (SubscriptionDialogActivity) activity), continuation);
				if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
					return result;
				}

				return unit;

			default:
				result = this.collector.collect(new SubscriptionPriceCollector(flowCollector, 2, (SubscriptionActivity) activity), continuation);
				if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
					return result;
				}

				return unit;
		}
	}

	public SubscriptionCollector(kotlinx.coroutines.flow.StateFlow upstream, BaseActivity activity, int kind) {
		this.kind = kind;
		this.collector = upstream;
		this.activity = activity;
	}
}
