/*
 * A suspend block that labels the subscription buttons each time a list of plans arrives. create
 * copies the activity into a fresh instance and stores the list in L$0, and invoke runs
 * invokeSuspend on that copy. The work is synchronous, so the block never suspends. Each plan is
 * routed to one of two buttons by its billing period.
 */
package app.subscription;

import android.widget.Button;

import com.norvanex.billing.model.SubscriptionProduct;

import java.util.List;

import app.coroutines.LambdaCoroutine;
import functions.SuspendFunction2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import s8.AppUtils;
import statussaver.statusdownloader.videodownloader.subscription.SubscriptionActivity;

/**
 * Coroutine body run for each list of plans Play offers: writes each plan's price per period on
 * its button of the subscription screen, the yearly plan ("P1Y") on the yearly button and the
 * others on the monthly one.
 */
public final class ProductCollector extends LambdaCoroutine implements SuspendFunction2 {
	public Object L$0;
	public final SubscriptionActivity $activity;

	public ProductCollector(SubscriptionActivity activity, Continuation continuation) {
		super(2, continuation);
		this.$activity = activity;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		ProductCollector productCollector = new ProductCollector(this.$activity, continuation);
		productCollector.L$0 = obj;
		return productCollector;
	}

	@Override
	public final Object invoke(Object obj, Object continuation) {
		return ((ProductCollector) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		AppUtils.throwOnFailure(obj);
		// Plans are handled in list order, so when two plans map to the same button, the later
		// plan's text is the one that stays.
		for (Object item : (List) this.L$0) {
			SubscriptionProduct product = (SubscriptionProduct) item;
			// Any period other than exactly "P1Y", such as "P1M" or "P3M", goes to the monthly
			// button. Putting the constant first means a null period takes that branch too,
			// instead of throwing.
			Button button = "P1Y".equals(product.billingPeriod) ? this.$activity.yearlyButton : this.$activity.monthlyButton;
			// A button that is not set is skipped and the loop moves on.
			if (button != null) {
				button.setText(product.durationWithPrice(this.$activity));
			}
		}
		return Unit.INSTANCE;
	}
}
