/*
 * A suspend block that writes the yearly plan's price line each time a (trial text, price,
 * has-trial) triple arrives. create builds a fresh instance with the same TextView and activity
 * and stores the emitted value in L$0. invoke then runs invokeSuspend on that copy, so each
 * emission is handled by its own object. The block never suspends and always returns Unit.
 */
package app.subscription;

import android.widget.TextView;

import app.coroutines.LambdaCoroutine;
import functions.SuspendFunction2;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import s8.AppUtils;
import statussaver.statusdownloader.videodownloader.R;
import statussaver.statusdownloader.videodownloader.subscription.SubscriptionActivity;

/**
 * Coroutine body run for each price emission (trial text, price, has free trial) of the yearly
 * plan: writes the price line of the subscription screen.
 */
public final class PriceLineCoroutine extends LambdaCoroutine implements SuspendFunction2 {
	public Object L$0;
	public final TextView $textView;
	public final SubscriptionActivity $activity;

	public PriceLineCoroutine(TextView textView, Continuation continuation, SubscriptionActivity activity) {
		super(2, continuation);
		this.$textView = textView;
		this.$activity = activity;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		PriceLineCoroutine priceLineCoroutine = new PriceLineCoroutine(this.$textView, continuation, this.$activity);
		// L$0 holds the emitted triple until invokeSuspend reads it back.
		priceLineCoroutine.L$0 = obj;
		return priceLineCoroutine;
	}

	@Override
	public final Object invoke(Object obj, Object continuation) {
		return ((PriceLineCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		AppUtils.throwOnFailure(obj);
		Triple priceDetails = (Triple) this.L$0;
		TextView textView = this.$textView;
		// With a null TextView the block does nothing but still completes normally.
		if (textView != null) {
			// Example: ("7 days free", "9.99", true) fills both placeholders of the free-trial
			// text, while the same triple with false shows only "9.99" in the plain price text.
			if ((Boolean) priceDetails.getThird()) {
				textView.setText(this.$activity.getString(R.string.billing_free_trial_with_original_price, priceDetails.getFirst(), priceDetails.getSecond()));
			} else {
				textView.setText(this.$activity.getString(R.string.billing_original_price, priceDetails.getSecond()));
			}
		}
		return Unit.INSTANCE;
	}
}
