/*
 * Keeps process-wide ad state that activities read and change: flags such as isInterLoading,
 * splashAdShown and languageAdShown, a LiveData for the current native ad, and companion fields
 * that hold loaded interstitials across activities. onCreate resets two stored values, starts a
 * config fetch and an ad-init coroutine inside a try that only prints failures, then builds the
 * app-open manager and hands a MigrateFilesWorker request over. loadInterAd and
 * loadRewardedInterAd forward to the ad library loaders, wrapping the caller's listener in an
 * InterAdLoadedHandler.
 */
package statussaver.statusdownloader.videodownloader

import ad.AdConfig
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import appopen.AppOpenManager
import callbacks.ConfigFetchListener
import extra.blue.line.adsmanager.ADUnitPlacements
import extra.blue.line.adsmanager.InterAdPair
import extra.blue.line.adsmanager.NativeAdPair
import extra.blue.line.adsmanager.loadInterstitialAd
import extra.blue.line.adsmanager.loadRewardedInterstitialAd
import app.dispatch.LazyInitializer
import keys.KeyHelper
import com.google.android.gms.ads.AdRequest
import app.ui.AdInitCoroutine
import app.ui.AppInitTask
import app.ui.InterAdLoadedHandler
import app.ui.ViewModelStoreTask
import app.state.AdStateListener
import java.util.Collections

class DelegateApp : Application() {
    var isAdInitialized = false
    var isAdShowing = false
    @JvmField
    var firstLaunch = true
    @JvmField
    val database: dd.g_2 = dd.g_2(AppInitTask(this, 0))
    @JvmField
    var appOpenEnabled = true
    /**
     * Assigned at the end of onCreate; because it is lateinit, reading it earlier throws.
     */
    lateinit var appOpenAdManager: AppOpenManager
    @JvmField
    var openAppCallback: od.a_2? = null
    @JvmField
    var appOpenFailedCallback: od.a_2? = null
    @JvmField
    var appOpenLoadedCallback: od.a_2? = null
    /**
     * SplashActivity sets this before requesting the splash interstitial and returns early from
     * onCreate while it is true.
     */
    var isInterLoading = false
    /**
     * Backing store for SplashActivity.splashAdShown, kept here so the value outlives the
     * activity.
     */
    var splashAdShown = false
    /**
     * SplashActivity sets this to true just before its language native ad request, so that request
     * runs at most once per process.
     */
    var languageAdShown = false

    @JvmField
    val nativeAdLiveData = MutableLiveData<NativeAdPair?>()

    /** Set by MainActivity while it exists: refreshes its pages. */
    var mainCallback: (() -> Unit)? = null
    var isInterShowing = false
    var widgetDialogShown = false

    /** What waits for the app-open ad shown from ShowInterAdActivity; it runs once the ad is gone. */
    @JvmField
    var pendingSupplier: od.a_2? = null

    /**
     * The app was opened from a widget or a notification (the "Reference" extra) rather than
     * through the splash: the media interstitial count starts afresh, as the splash does.
     */
    fun handleReference() {
        resetShowMediaInterCount()
    }


    fun loadInterAd(
        adPlacement: ADUnitPlacements,
        cache: Boolean?,
        listener: od.a_2,
        callback: od.a_2,
        tag: String
    ) {
        ue.d_2.a.c("Inter 123 OnAdLoaded  before")

        // The event name follows the placement: INTER_SPLASH_AD gives show_splash_inter_ad,
        // INTER_OPEN_MEDIA_AD gives show_media_inter_ad, and any other placement gives null;
        // listener is passed both wrapped in the handler with 0 and as is.
        loadInterstitialAd(
            this,
            adPlacement,
            cache,
            InterAdLoadedHandler(adPlacement, listener, 0),
            AdStateListener(callback, 1, adPlacement),
            listener,
            if (adPlacement == ADUnitPlacements.INTER_SPLASH_AD) "show_splash_inter_ad" else if (adPlacement == ADUnitPlacements.INTER_OPEN_MEDIA_AD) "show_media_inter_ad" else null,
            tag
        )
    }

    fun loadRewardedInterAd(adPlacement: ADUnitPlacements, cache: Boolean?, listener: od.a_2, callback: LazyInitializer) {
        ue.d_2.a.c("Inter 123 OnAdLoaded  before")

        // Same path as loadInterAd, but the handler gets 1, the callback is wrapped in
        // ViewModelStoreTask, and no event name or tag is passed.
        loadRewardedInterstitialAd(
            this,
            adPlacement,
            cache,
            InterAdLoadedHandler(adPlacement, listener, 1),
            ViewModelStoreTask(callback, 0),
            listener,
            null
        )
    }

    fun resetShowMediaInterCount() {
        val k = KeyHelper.of(this)
        // Stores -1 under the show_media_inter_count key; handleReference and
        // SplashActivity.onCreate both call this.
        k.putInt(-1, getString(R.string.show_media_inter_count))
    }

    override fun onCreate() {
        super.onCreate()
        // Plants a logging tree into the shared forest; planting the forest into itself is
        // rejected.
        val tree: timber.log.Timber.Tree = timber.log.Timber.DebugTree()
        timber.log.Timber.plant(tree)
        try {
            // Every process start overwrites the free_trial_text preference and sets
            // auto_save_count to 0.
            KeyHelper.of(this).sharedPreferences.edit().putString(getString(R.string.free_trial_text), "").apply()
            KeyHelper.of(this).putInt(0, getString(R.string.auto_save_count))


            xd.t_2.q().fetchAndActivate().addOnCompleteListener(
                ConfigFetchListener(13)
            )
            // runCatching swallows a failure to launch AdInitCoroutine without printing it, unlike
            // the outer catch.
            runCatching {
                wa.a_2.j(kotlinx.coroutines.GlobalScope, xd.b0_2.b, 0, AdInitCoroutine(this, null), 2)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        // Built after the try, so it is assigned even when the fetch or launch above threw.
        appOpenAdManager = AppOpenManager(
            this,
            AdConfig.shared,
            getString(R.string.app_open_am),
            AdRequest.Builder().build(),
            AppInitTask(this, 1),
            AppInitTask(this, 2),
            AppInitTask(this, 3)
        )
        val workRequest: OneTimeWorkRequest =
            OneTimeWorkRequestBuilder<MigrateFilesWorker>().build()

        // The one-time MigrateFilesWorker request is passed on as a one-element list on every
        // process start.
        q4.g0_2.a1(this).Y0(Collections.singletonList(workRequest))
    }

    companion object {


        /**
         * These outlive any activity. SplashActivity checks splashInterAd and clears
         * mediaInterAd.
         */
        @JvmField
        var openAppAd: od.a_2? = null
        @JvmField
        var splashInterAd: InterAdPair? = null
        @JvmField
        var rewardedInterAd: InterAdPair? = null
        @JvmField
        var mediaInterAd: InterAdPair? = null

        /** Run once when the splash interstitial is done with (set by MainActivity). */
        var onInterAdClosed: (() -> Unit)? = null
    }
}
