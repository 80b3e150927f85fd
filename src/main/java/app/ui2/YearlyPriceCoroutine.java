package app.ui2;

import android.widget.TextView;

import app.coroutines.LambdaCoroutine;
import kotlin.coroutines.Continuation;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import od.SuspendFunction2;
import s8.AppUtils;
import statussaver.statusdownloader.videodownloader.R;
import statussaver.statusdownloader.videodownloader.activities.SubscriptionDialogActivity;
import logging.LogProvider;

/**
 * Formats one price emission (trial text, price, has free trial) as the yearly price label in the
 * subscription dialog.
 */
public final class YearlyPriceCoroutine extends LambdaCoroutine implements SuspendFunction2 {
	public Object L$0;
	public final TextView $textView;
	public final SubscriptionDialogActivity $yearly_dialog;

	public YearlyPriceCoroutine(TextView textView, Continuation continuation, SubscriptionDialogActivity subscriptionDialogActivity) {
		super(2, continuation);
		this.$textView = textView;
		this.$yearly_dialog = subscriptionDialogActivity;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		YearlyPriceCoroutine yearlyPriceCoroutine = new YearlyPriceCoroutine(this.$textView, continuation, this.$yearly_dialog);
		// L$0 carries the emitted price details into invokeSuspend.
		yearlyPriceCoroutine.L$0 = obj;
		return yearlyPriceCoroutine;
	}

	@Override
	public final Object invoke(Object obj, Object continuation) {
		return ((YearlyPriceCoroutine) create((Triple) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		AppUtils.throwOnFailure(obj);
		Triple priceDetails = (Triple) this.L$0;
		LogProvider.logger.log("yearlyProductDetails: " + priceDetails);

		boolean hasFreeTrial = (Boolean) priceDetails.getThird();
		// With a free trial the label combines the trial text and the price; without one it shows
		// only the price. A null textView means no label is set.
		if (hasFreeTrial) {
			TextView textView = this.$textView;
			if (textView != null) {
				textView.setText(this.$yearly_dialog.getString(R.string.billing_free_trial_with_original_price, priceDetails.getFirst(), priceDetails.getSecond()));
			}
		} else {
			TextView textView2 = this.$textView;
			if (textView2 != null) {
				textView2.setText(this.$yearly_dialog.getString(R.string.billing_original_price, priceDetails.getSecond()));
			}
		}
		return Unit.INSTANCE;
	}
}
