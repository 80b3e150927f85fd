/*
 * Screen that offers monthly and yearly subscriptions. onCreate inflates the layout and wires the
 * same ClickHandler class, with indices 0 to 5, to cancel, rewarded ad, privacy policy, terms of
 * use and the two plan buttons. It also shows the remote-config ad-free day count and launches two
 * coroutines that load the price into the price text and show the products. Back presses go
 * through finishIfNotPremium, which may start the purchase flow instead of closing. The billing
 * view model is created lazily on the first getViewModel call.
 */
package statussaver.statusdownloader.videodownloader.subscription;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelLazy;
import androidx.work.c0_2;

import purchases.PurchaseLauncher;

import coroutines.CoroutineUtils;

import helpers.HelperFactory;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import logging.LogProvider;

import adsloader.PrefsHolder;

import x9.SubscriptionProductMapper;

import app.dispatch.LazyViewModelSupplier;

import kotlin.jvm.JvmClassMappingKt;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import statussaver.statusdownloader.videodownloader.R;

import subscriptionui.ClickHandler;
import app.subscription.LoadPriceCoroutineKt;
import subscriptionui.PurchaseResultListener;
import app.subscription.ShowProductsCoroutineKt;

import app.ui2.BaseActivity;
import app.ui2.SwitchingSupplier;

import app.billing.BillingViewModel;

public final class SubscriptionActivity extends BaseActivity {
    public static final int defaultCode = 0;
    public Button monthlyButton;
    public Button yearlyButton;
    public final ViewModelLazy viewModel;

    public SubscriptionActivity() {
        LazyViewModelSupplier factoryProducer = new LazyViewModelSupplier(this, 12);
        // ViewModelLazy defers building BillingViewModel until getValue. Its store, factory and
        // extras come from suppliers bound to this activity.
        this.viewModel = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(BillingViewModel.class), new LazyViewModelSupplier(this, 13), factoryProducer, new SwitchingSupplier(this, 4));
    }

    @Override
    public final void onBackPressed() {
        // Back does not simply close the screen; finishIfNotPremium decides between purchasing and
        // finishing.
        finishIfNotPremium();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_subscription);
        this.monthlyButton = (Button) findViewById(R.id.subsmonthly);
        this.yearlyButton = (Button) findViewById(R.id.subsyearly);
        TextView textView = (TextView) findViewById(R.id.subs_textPrice);
        findViewById(R.id.subsTwoCancelButton).setOnClickListener(new ClickHandler(this, 0));
        long removeAdsDays = FirebaseRemoteConfig.getInstance().getLong("remove_ads_for_days");
        TextView textView2 = (TextView) findViewById(R.id.remove_day_text);
        if (textView2 != null) {
            // Example: remove_ads_for_days of 3 gives "3 " plus the day string plus "s". A value
            // of 1 or 0 keeps the word singular.
            textView2.setText(removeAdsDays + " " + getString(R.string.day) + (removeAdsDays > 1 ? "s" : ""));
        }
        findViewById(R.id.play_rewarded_ad_btn).setOnClickListener(new ClickHandler(this, 1));
        findViewById(R.id.subsTwoTvPrivacyPolicy).setOnClickListener(new ClickHandler(this, 2));
        findViewById(R.id.subsTwoTvTermOfUse).setOnClickListener(new ClickHandler(this, 3));
        // Both jobs run on a scope obtained from this activity. The first fills textView with the
        // loaded price, and the second shows the products.
        CoroutineUtils.launch(c0_2.s(this), null, 0, (scope, continuation) -> LoadPriceCoroutineKt.loadPrice(this, textView, (Continuation) continuation), 3);
        CoroutineUtils.launch(c0_2.s(this), null, 0, (scope, continuation) -> ShowProductsCoroutineKt.showProducts(this, (Continuation) continuation), 3);
        // Null-checked because findViewById returns null when the id is not in the layout.
        View view = this.yearlyButton;
        if (view != null) {
            view.setOnClickListener(new ClickHandler(this, 4));
        }
        View view2 = this.monthlyButton;
        if (view2 != null) {
            view2.setOnClickListener(new ClickHandler(this, 5));
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    public final void finishIfNotPremium() {
        // Returns early when the activity is closing or destroyed, so no purchase UI or second
        // finish is started.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        // When online and not subscribed, show the purchase flow instead of closing
        if (r9.a_2.J(this)) {
            PrefsHolder preferences = HelperFactory.getPreferences(this);
            String string = getString(R.string.PREF_IS_SUBSCRIBED);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // The subscribed flag defaults to false. With no stored value, the purchase flow
            // launches and the activity stays open.
            if (!preferences.prefs.getBoolean(string, false)) {
                LogProvider.logger.log("32->2>${checkIfPremium()}");
                PurchaseLauncher.launch(this, SubscriptionProductMapper.getSubscriptionProduct(this), new PurchaseResultListener(this, 0));
                return;
            }
        }
        // State is checked again before finishing.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        // Reached when offline or the user is subscribed.
        finish();
    }

    public final BillingViewModel getViewModel() {
        // The first call creates the view model through the lazy holder; later calls return the
        // same instance.
        return (BillingViewModel) this.viewModel.getValue();
    }
}
