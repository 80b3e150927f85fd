/*
 * Shows a full-screen subscription offer with a skip button, a rewarded-ad button, a monthly-plan
 * button and two price lines. The price lines and a subscription job are filled by three
 * coroutines started in onCreate, one of which collects the billing manager's subscription flow.
 * The BillingViewModel is built lazily on the first getViewModel call, and a 4000 ms
 * AdCountdownTimer is built with the activity and cancelled on each pause. checkSubscription
 * either starts a purchase for the mapped subscription product or finishes the dialog.
 * navigateBack gives outside code a static route to the base class back handling.
 */
package statussaver.statusdownloader.videodownloader.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelLazy;
import androidx.work.c0_2;

import app.billing.BillingRepository;
import app.billing.BillingViewModel;

import coroutines.CoroutineUtils;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowKt;

import app.dispatch.LazyViewModelSupplier;

import x9.SubscriptionProductMapper;

import logging.LogProvider;

import purchases.PurchaseLauncher;

import kotlin.jvm.JvmClassMappingKt;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import statussaver.statusdownloader.videodownloader.R;

import app.ui2.AdCountdownTimer;
import app.ui2.BaseActivity;
import subscriptionui.PurchaseResultListener;
import app.ui2.SubscribePriceJobKt;
import app.ui2.SubscriptionClickListener;
import app.ui2.SubscriptionCollector;
import app.ui2.SubscriptionFlowJobKt;
import app.ui2.SwitchingSupplier;
import app.ui2.YearlyPriceCoroutine;

public final class SubscriptionDialogActivity extends BaseActivity {
    /**
     * Holds the BillingViewModel, which is only created when getViewModel first reads it.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Set in onCreate and replaceable through setMonthlyBtn; the click listener is attached to
     * whatever view it holds when onCreate reaches its end.
     */
    public View monthlyBtn;
    public final AdCountdownTimer countDownTimer;

    public final void setMonthlyBtn(View view) {
        this.monthlyBtn = view;
    }

    public SubscriptionDialogActivity() {
        LazyViewModelSupplier factoryProducer = new LazyViewModelSupplier(this, 10);
        // In ViewModelLazy's argument order the view model store comes from supplier 11, the
        // factory from supplier 10 and the creation extras from the SwitchingSupplier.
        this.viewModelLazy = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(BillingViewModel.class),
                new LazyViewModelSupplier(this, 11), factoryProducer, new SwitchingSupplier(this, 3));
        // A 4000 ms countdown owned by this activity; onPause cancels it.
        this.countDownTimer = new AdCountdownTimer(this, 4000L, 2);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_subscription_dialog);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        // Hides the status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        View skipButton = findViewById(R.id.subs_dialog_skip);
        if (skipButton != null) {
            skipButton.setOnClickListener(new SubscriptionClickListener(this, 0));
        }
        // Firebase Remote Config returns 0 for this key when no value is set, which shows as "0"
        // followed by the day string.
        long days = FirebaseRemoteConfig.getInstance().getLong("remove_ads_for_days");

        TextView textView = (TextView) findViewById(R.id.remove_day_text);
        if (textView != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(days);
            sb.append(" ");
            sb.append(getString(R.string.day));
            // Adds the plural "s" only above 1. For example, 1 gives "1" plus the day string, and
            // 3 gives "3", the day string and "s".
            sb.append(days > 1 ? "s" : "");
            textView.setText(sb.toString());
        }
        findViewById(R.id.play_rewarded_ad_btn).setOnClickListener(new SubscriptionClickListener(this, 1));

        // Must be assigned before the null check at the end of onCreate, because that check is
        // where its click listener is set.
        this.monthlyBtn = findViewById(R.id.subs_dialog_pro_layout);
        TextView priceTextView = (TextView) findViewById(R.id.subs_textPrice_dialog);

        // Each job is started through CoroutineUtils.launch with no extra context and start
        // argument 0. The first fills the dialog price line and the second runs the subscription
        // flow job with this activity.
        CoroutineUtils.launch(c0_2.s(this), null, 0, (scope, continuation) -> SubscribePriceJobKt.showSubscribePrice(priceTextView, this, (Continuation) continuation), 3);
        CoroutineUtils.launch(c0_2.s(this), null, 0, (scope, continuation) -> SubscriptionFlowJobKt.subscriptionFlowJob(this, (Continuation) continuation), 3);
        // The yearly plan's trial and price line, as the subscription screen's loadPrice writes its own.
        TextView yearlyPriceView = (TextView) findViewById(R.id.subs_textPrice);
        // collectLatest cancels the previous YearlyPriceCoroutine run whenever the subscription
        // flow emits again, so the yearly line reflects only the newest value.
        CoroutineUtils.launch(c0_2.s(this), null, 0, (scope, continuation) -> FlowKt.collectLatest(new SubscriptionCollector(BillingRepository.getBillingManager().subscriptionFlow, this, 0), new YearlyPriceCoroutine(yearlyPriceView, null, this), (Continuation) continuation), 3);

        View monthlyBtn = this.monthlyBtn;
        if (monthlyBtn != null) {
            monthlyBtn.setOnClickListener(new SubscriptionClickListener(this, 3));
        }
    }

    @Override
    public final void onPause() {
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onPause();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Does nothing once the activity is destroyed or finishing. In every other case it either
     * starts a purchase or finishes the dialog.
     */
    public final void checkSubscription() {
        if (!isDestroyed() && !isFinishing()) {
            if (r9.a_2.J(this)) {
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
                String string = getString(R.string.PREF_IS_SUBSCRIBED);
                // The preference defaults to false, so a missing flag counts as not subscribed and
                // leads to a purchase launch.
                if (!defaultSharedPreferences.getBoolean(string, false)) {
                    LogProvider.logger.log("32->2>" + r9.a_2.J(this));
                    PurchaseLauncher.launch(this, SubscriptionProductMapper.getSubscriptionProduct(this),
                            new PurchaseResultListener(this, 0));
                    // The early return keeps the dialog open while the purchase flow runs; the
                    // PurchaseResultListener receives the outcome.
                    return;
                }
            }
            // Reached when r9.a_2.J is false or the user is already subscribed; the state is
            // checked again before finish().
            if (!isDestroyed() && !isFinishing()) {
                finish();
            }
        }
    }

    public final BillingViewModel getViewModel() {
        return (BillingViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Static entry point that reaches super.onBackPressed through the private helper below.
     */
    public static void navigateBack(SubscriptionDialogActivity activity) {
        activity.callSuperOnBackPressed();
    }

    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
