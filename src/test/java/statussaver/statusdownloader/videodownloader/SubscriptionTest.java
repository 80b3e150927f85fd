/*
 * Checks the subscription screen, the subscription dialog and the offer price line with the real
 * billing client. Tests that need store prices put SubscriptionInfo offers into BillingManager's
 * shared instance by hand; forgetTheOffers() clears them afterwards, because that instance is
 * static. Paid state exists only where a test writes it into the default preferences. started()
 * drains an activity's started-intent queue to find a given screen, and offer() builds
 * ProductDetails from JSON through the library's non-public constructor.
 */
package statussaver.statusdownloader.videodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import app.billing.BillingManager;
import app.billing.BillingRepository;
import com.android.billingclient.api.ProductDetails;
import java.lang.reflect.Constructor;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import s5.SubscriptionInfo;
import statussaver.statusdownloader.videodownloader.activities.MainActivity;
import statussaver.statusdownloader.videodownloader.activities.SplashActivity;
import statussaver.statusdownloader.videodownloader.activities.SubscriptionDialogActivity;
import statussaver.statusdownloader.videodownloader.subscription.SubscriptionActivity;

/**
 * The subscription screen and dialog on the real Play Billing client, which finds no store
 * here, so the user stays unpaid; only a test's own call makes the user paid.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The preferences where the tests read PREF_IS_SUBSCRIBED and write the dialog show count.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    @Before
    public void startTheProcess() {
        // Runs before every test, so each one starts from the same provider setup as the app
        // start.
        Host.installProviders();
    }

    /** The manager outlives a test in this JVM as in a process: offers a test gave it are taken back. */
    @After
    public void forgetTheOffers() {
        // The first test asserts that subscriptionFlow is null, which holds only if no earlier
        // test left an offer here.
        BillingManager.instance.subscriptionFlow.setValue(null);
        BillingManager.instance.productDetailsFlow.setValue(null);
    }

    @Test
    public void proButtonOpensTheSubscriptionScreenUnpaidWithoutStorePrices() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Precondition for an unpaid user; the paid test expects GONE on the same view.
        assertEquals(View.VISIBLE, main.findViewById(R.id.cv_ad_native).getVisibility());
        ((Toolbar) main.findViewById(R.id.mainTopAppbar)).getMenu().performIdentifierAction(R.id.proMenu, 0);

        // The menu action only queues the intent, so the test builds the activity from it.
        Intent pro = started(main, SubscriptionActivity.class);
        assertNotNull(pro);
        SubscriptionActivity screen = Robolectric.buildActivity(SubscriptionActivity.class, pro).setup().get();
        ShadowLooper.idleMainLooper();
        // Without a store no offer arrives, so the flow stays null and the texts below are the
        // screen's fallbacks.
        assertNull(BillingManager.instance.subscriptionFlow.getValue());
        assertEquals(app.getString(R.string.subs_yearly), text(screen, R.id.subsyearly));
        assertEquals("3-days free trial, then $19/year", text(screen, R.id.subs_textPrice));
        assertFalse(prefs.getBoolean(app.getString(R.string.PREF_IS_SUBSCRIBED), false));
    }

    @Test
    public void buyOnAnOfferIsRefusedByTheStorelessClientAndCancelCloses() throws Exception {
        BillingManager manager = BillingManager.instance;
        // Set before the activity is built, so its first layout already shows store prices: a
        // yearly offer with a three-day trial and a monthly one without a trial.
        manager.subscriptionFlow.setValue(offer("yearly_subscription", "P1Y", "$19.99", "P3D"));
        manager.productDetailsFlow.setValue(offer("monthly_subscription", "P1M", "$1.99", null));
        SubscriptionActivity screen = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("$19.99/year", text(screen, R.id.subsyearly));
        assertEquals("$1.99/month", text(screen, R.id.subsmonthly));
        // The trial line follows the yearly offer, the one with a P3D free phase.
        assertEquals("3-days free trial, then $19.99/year", text(screen, R.id.subs_textPrice));

        screen.findViewById(R.id.subsyearly).performClick();
        ShadowLooper.idleMainLooper();
        // The buy click does not close the screen, because the client without a store cannot start
        // a purchase.
        assertFalse(screen.isFinishing());
        // Cancel offers the purchase sheet once more; the client cannot open it, so the screen closes.
        screen.findViewById(R.id.subsTwoCancelButton).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
        assertFalse(prefs.getBoolean(app.getString(R.string.PREF_IS_SUBSCRIBED), false));
    }

    @Test
    public void dialogShowsOnTheSecondStartFromTheSplashAndNeverAgain() {
        // First start: no dialog; second start: the dialog; third start: none again. Each call
        // builds a fresh MainActivity, and the preferences persist between the calls within the
        // test.
        assertNull(startMainFromSplash());
        Intent dialog = startMainFromSplash();
        assertNotNull(dialog);
        assertNull(startMainFromSplash());

        SubscriptionDialogActivity screen = Robolectric.buildActivity(SubscriptionDialogActivity.class, dialog).setup().get();
        ShadowLooper.idleMainLooper();
        // With no offers set, the dialog shows its fallback weekly trial text.
        assertEquals("4-days free trial, then $19/week", text(screen, R.id.subs_textPrice));
        screen.findViewById(R.id.subs_dialog_pro_layout).performClick();
        // The pro layout click leaves the dialog open; only skip finishes it.
        assertFalse(screen.isFinishing());
        screen.findViewById(R.id.subs_dialog_skip).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void priceLineNamesTheFreeTrialOnlyWhenTheOfferHasOne() throws Exception {
        // formatOfferPrice is static but takes a repository as its first argument, built here on
        // the application context.
        BillingRepository repository = new BillingRepository(app);
        // With no trial phase only the recurring price and period show; P3D becomes 3-days and P1W
        // becomes 1-week in the trial prefix.
        assertEquals("$1.99/month", BillingRepository.formatOfferPrice(repository, offer("monthly_subscription", "P1M", "$1.99", null)));
        assertEquals("3-days free trial, then $1.99/month",
                BillingRepository.formatOfferPrice(repository, offer("monthly_subscription", "P1M", "$1.99", "P3D")));
        assertEquals("$19.99/year", BillingRepository.formatOfferPrice(repository, offer("yearly_subscription", "P1Y", "$19.99", null)));
        assertEquals("1-week free trial, then $19.99/year",
                BillingRepository.formatOfferPrice(repository, offer("yearly_subscription", "P1Y", "$19.99", "P1W")));
    }

    @Test
    public void paidStateSetByTheTestTurnsTheAdsAndTheDialogOff() {
        // Written with commit before MainActivity is built, so the activity reads the paid state
        // as it starts.
        prefs.edit().putBoolean(app.getString(R.string.PREF_IS_SUBSCRIBED), true)
                .putInt(app.getString(R.string.subs_dialogue_show_count), 1).commit();
        // The flag is set as a start from the splash would set it, so only the paid flag can keep
        // the dialog from being started.
        SplashActivity.isFromSplash = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, main.findViewById(R.id.cv_ad_native).getVisibility());
        assertNull(started(main, SubscriptionDialogActivity.class));
    }

    /** A start of the main screen from the splash, which sets isFromSplash, with no splash ad held. */
    private static Intent startMainFromSplash() {
        // Both are static and must be reset for every start, because earlier starts in the same
        // test change them.
        SplashActivity.isFromSplash = true;
        DelegateApp.splashInterAd = null;
        return started(Robolectric.buildActivity(MainActivity.class).setup().get(), SubscriptionDialogActivity.class);
    }

    /** The screen of type screen that activity started, or null. */
    private static Intent started(Activity activity, Class<? extends Activity> screen) {
        // Intents before the match are consumed and lost; null means the queue ran out without a
        // match.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (next.getComponent().getClassName().equals(screen.getName())) {
                return next;
            }
        }
        return null;
    }

    private static CharSequence text(Activity activity, int id) {
        // Returns a String despite the CharSequence type, so assertEquals against a String literal
        // compares by String.equals.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A subscription offer as Play writes it: an optional free phase, then the recurring price. */
    private static SubscriptionInfo offer(String productId, String period, String price, String trial) throws Exception {
        // A given trial becomes a zero-price phase with one billing cycle, placed before the
        // recurring phase; a null trial leaves a single phase.
        String free = trial == null ? "" : "{\"priceAmountMicros\":0,\"formattedPrice\":\"Free\",\"billingPeriod\":\"" + trial
                + "\",\"priceCurrencyCode\":\"USD\",\"recurrenceMode\":2,\"billingCycleCount\":1},";
        // One offer on base plan base; priceAmountMicros is fixed at 1000000, and only
        // formattedPrice carries the price that is shown.
        String json = "{\"productId\":\"" + productId + "\",\"type\":\"subs\",\"subscriptionOfferDetails\":[{\"basePlanId\":\"base\","
                + "\"offerIdToken\":\"token\",\"offerTags\":[],\"pricingPhases\":[" + free + "{\"priceAmountMicros\":1000000,\"formattedPrice\":\""
                + price + "\",\"billingPeriod\":\"" + period + "\",\"priceCurrencyCode\":\"USD\",\"recurrenceMode\":1}]}]}";
        Constructor<ProductDetails> fromJson = ProductDetails.class.getDeclaredConstructor(String.class);
        fromJson.setAccessible(true); // the library builds it from Play's JSON; the constructor is not public
        ProductDetails details = fromJson.newInstance(json);
        // The details are paired with their first and only offer.
        return new SubscriptionInfo(details, details.getSubscriptionOfferDetails().get(0));
    }
}
