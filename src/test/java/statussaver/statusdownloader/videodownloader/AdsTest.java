/*
 * Robolectric tests of the app's ad flows: the splash and media interstitials shown through
 * ShowInterAdActivity, the app-open ad on return to the foreground and the cases that hold it
 * back, native ad binding, rewarded reloads and AdRequestParcel equality. The tests drive
 * activities through their lifecycle and advance the main looper by fixed amounts so that posted
 * and delayed work runs; the app-open tests end in the background through toTheBackground.
 */
package statussaver.statusdownloader.videodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;
import ads.client.AdRequestParcel;
import app.adapter.PendingItems;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import extra.blue.line.adsmanager.ADUnitPlacements;
import extra.blue.line.adsmanager.InterAdPair;
import extra.blue.line.adsmanager.InterDelayTimer;
import extra.blue.line.adsmanager.RewardedAdsManagerKt;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import media.MediaItem2;
import media.MediaType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import statussaver.statusdownloader.videodownloader.activities.DirectChatActivity;
import statussaver.statusdownloader.videodownloader.activities.LanguageChooseActivity;
import statussaver.statusdownloader.videodownloader.activities.MainActivity;
import statussaver.statusdownloader.videodownloader.activities.MediaActivity;
import statussaver.statusdownloader.videodownloader.activities.ShowInterAdActivity;
import statussaver.statusdownloader.videodownloader.activities.SplashActivity;
import statussaver.statusdownloader.videodownloader.aoa.ShowAdActivity;

/** The ads, over the ad stand-in, as the app shows them. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void splashInterstitialShowsOverTheNextScreen() {
        // Sets the timer's delaySpent before the splash is built, so the splash starts with it
        // already set.
        InterDelayTimer.INSTANCE.setDelaySpent(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.status_saver_tv).performClick();
        Intent next = AppStartTest.nextScreen(splash);
        assertEquals(LanguageChooseActivity.class.getName(), next.getComponent().getClassName());
        // The splash must have left its loaded interstitial on DelegateApp for the next screen to
        // show.
        assertNotNull(DelegateApp.splashInterAd);

        Activity language = Robolectric.buildActivity(LanguageChooseActivity.class, next).setup().get();
        Intent adScreen = shadowOf(language).getNextStartedActivity();
        // Using -2 as the default keeps a missing extra from reading as the expected 0 here or 1
        // in the media test.
        assertEquals(0, adScreen.getIntExtra("InterAdKey", -2));
        Activity ad = Robolectric.buildActivity(ShowInterAdActivity.class, adScreen).setup().get();
        // One second of main-looper time lets the ad screen's posted and delayed steps run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // Once the ad screen has run, getSpent must read false, the held splash ad must be gone
        // and the ad screen must be finishing.
        assertFalse("no full-screen ad was shown", InterDelayTimer.INSTANCE.getSpent());
        assertNull(DelegateApp.splashInterAd);
        assertTrue(ad.isFinishing());
    }

    @Test
    public void consentLetsTheSplashGoOnWithoutWaitingForItsTimeout() {
        AppStartTest.laterRun();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Only two seconds of posted work run, so the splash must reach MainActivity within them.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        assertTrue(splash.pendingFlag);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mediaInterstitialShowsOnEachOfTheCountersTurns() throws Exception {
        // The app opened from its notification: the count starts afresh and the media ad loads.
        Intent fromNotification = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("Reference", true);
        Robolectric.buildActivity(MainActivity.class, fromNotification).setup();
        ShadowLooper.idleMainLooper();
        // Starts made while MainActivity was set up are dropped, so openMedia sees only what the
        // media screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        File image = new File(RuntimeEnvironment.getApplication().getFilesDir(), "a.jpg");
        // A real one-byte file gives the item a file URI that exists on disk.
        Files.write(image.toPath(), new byte[] {1});
        // List.of is immutable, so it is copied into an ArrayList to make the shared list
        // changeable.
        PendingItems.items = new ArrayList<>(List.of(new MediaItem2(1L, Uri.fromFile(image).toString(), "1", MediaType.IMAGE, "a.jpg")));

        // The first open starts no ad; the second starts the ad screen with key 1.
        assertNull(openMedia());
        Intent adScreen = openMedia();
        assertEquals(1, adScreen.getIntExtra("InterAdKey", -2));

        // Shown and closed, it is loaded again for the next turn.
        Robolectric.buildActivity(ShowInterAdActivity.class, adScreen).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Closing the ad must leave a freshly loaded media ad on DelegateApp, and the very next
        // open shows it.
        assertNotNull(DelegateApp.mediaInterAd);
        assertEquals(1, openMedia().getIntExtra("InterAdKey", -2));
    }

    /** Opens the status full screen as a tap on it does; returns the ad screen it started, if any. */
    private static Intent openMedia() {
        // Position 0 picks the single item placed in PendingItems.items.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaActivity.class).putExtra("position", 0);
        MediaActivity media = Robolectric.buildActivity(MediaActivity.class, intent).setup().get();
        // getNextStartedActivity takes the oldest recorded start off the queue, or returns null
        // when none was made.
        return shadowOf(media).getNextStartedActivity();
    }

    @Test
    public void appOpenAdShowsOnReturnToTheForeground() {
        Host.installProviders();
        ActivityController<DirectChatActivity> screen = Robolectric.buildActivity(DirectChatActivity.class).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull("an app-open ad showed at the start", shadowOf(screen.get()).getNextStartedActivity());

        returnToTheApp(screen);
        Intent adScreen = shadowOf(screen.get()).getNextStartedActivity();
        // Coming back from the background must start ShowAdActivity.
        assertEquals(ShowAdActivity.class.getName(), adScreen.getComponent().getClassName());
        Activity ad = Robolectric.buildActivity(ShowAdActivity.class, adScreen).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        DelegateApp app = (DelegateApp) RuntimeEnvironment.getApplication();
        assertEquals("app-open ads shown", 1, app.getAppOpenAdManager().loadAttempts);
        assertTrue(ad.isFinishing());
        toTheBackground(screen);
    }

    @Test
    public void noAppOpenAdForAPaidUserNorOverAFullScreenAd() {
        DelegateApp app = (DelegateApp) RuntimeEnvironment.getApplication();
        Host.installProviders();
        ActivityController<DirectChatActivity> screen = Robolectric.buildActivity(DirectChatActivity.class).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // commit writes synchronously, so the flag is stored before the return below checks it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(app.getString(R.string.PREF_IS_SUBSCRIBED), true).commit();
        returnToTheApp(screen);
        assertNull(shadowOf(screen.get()).getNextStartedActivity());

        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(app.getString(R.string.PREF_IS_SUBSCRIBED), false).commit();
        // Subscription is off again, so only the manager's own isShowingAd flag can hold back the
        // ad this time.
        app.getAppOpenAdManager().isShowingAd = true;
        returnToTheApp(screen);
        assertNull(shadowOf(screen.get()).getNextStartedActivity());
        toTheBackground(screen);
    }

    /**
     * The app leaves the screen (the process lifecycle reports the stop after its delay), as it
     * does when a person switches to another app; tests end so, as the process lifecycle outlives them.
     */
    private static void toTheBackground(ActivityController<?> screen) {
        // pause must come before stop, the order in which an activity leaves the screen.
        screen.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** The app goes to the background and a person comes back to it. */
    private static void returnToTheApp(ActivityController<?> screen) {
        toTheBackground(screen);
        // restart, start and resume is the order a stopped activity comes back through.
        screen.restart().start().resume();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void nativeAdIsBoundIntoItsLayout() {
        DirectChatActivity screen = Robolectric.buildActivity(DirectChatActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        FrameLayout container = screen.findViewById(R.id.cv_ad_native);
        // The container must be shown and must hold the ad view as its first child.
        assertEquals(View.VISIBLE, container.getVisibility());
        NativeAdView ad = (NativeAdView) container.getChildAt(0);
        // Each asset view registered on the ad must be the view with that id inside the ad layout.
        assertEquals(ad.findViewById(R.id.ad_headline), ad.getHeadlineView());
        assertEquals(ad.findViewById(R.id.ad_call_to_action), ad.getCallToActionView());
    }

    @Test
    public void aRewardedAdThatFailsToShowIsReloadedAsARewardedAd() {
        List<InterAdPair> loaded = new ArrayList<>();
        RewardedAdsManagerKt.loadRewardedInterstitialAd(RuntimeEnvironment.getApplication(), ADUnitPlacements.REWARDED_INTER_1, true,
                pair -> loaded.add((InterAdPair) pair), null, null, null);
        // Lets the load finish so its callback adds the first pair.
        ShadowLooper.idleMainLooper();
        RewardedInterstitialAd ad = loaded.get(0).getRewardedAM();
        ad.show(null, reward -> { });
        ShadowLooper.idleMainLooper();
        // The same ad is shown a second time; this is the show that the assertion message counts
        // as failed.
        ad.show(null, reward -> { });
        ShadowLooper.idleMainLooper();

        // One pair from the first load and two from reloads make three.
        assertEquals("one reload on its close, one on its failed show", 3, loaded.size());
        // The last reload must keep the rewarded kind: a rewarded ad and no interstitial.
        assertNotNull(loaded.get(2).getRewardedAM());
        assertNull(loaded.get(2).getInterstitialAM());
    }

    @Test
    public void equalAdRequestsHashAlike() {
        // Each request gets an empty Bundle of its own for its missing extras and targeting.
        AdRequestParcel first = adRequest();
        AdRequestParcel second = adRequest();
        // Equal objects must also hash alike, so both are checked.
        assertEquals(first, second);
        assertEquals(first.hashCode(), second.hashCode());
    }

    private static AdRequestParcel adRequest() {
        // Both calls pass identical arguments, so any difference could only come from what the
        // constructor fills in itself.
        return new AdRequestParcel(8, 0L, null, 0, null, false, 0, false, null, null, null, null,
                null, null, null, null, null, false, null, 0, null, null, 0, null, 0, 60000L);
    }
}
