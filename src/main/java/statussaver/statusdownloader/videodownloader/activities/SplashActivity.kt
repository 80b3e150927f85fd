/*
 * Splash screen that applies the stored language, seeds it from the device on first run, and then
 * shows either the first-run terms layout or a progress bar. When ads are allowed it requests the
 * language native ad once per process and, if no splash interstitial is cached, the splash
 * interstitial through DelegateApp; otherwise it posts navigation after 1200 ms. A countdown of
 * splashTimeoutMillis starts on each resume until timerDone is set and is cancelled on pause.
 * splashAdShown is stored in DelegateApp, so the flag is shared with the application.
 */
package statussaver.statusdownloader.videodownloader.activities

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import androidx.lifecycle.u0_2
import androidx.work.m_2
import config.AppConfig
import extra.blue.line.adsmanager.ADUnitPlacements
import extra.blue.line.adsmanager.NativeAdPair
import app.dispatch.LazyInitializer
import helpers.AdUtils
import locale.LocaleStore
import nativeads.loadNativeAd
import app.ui2.AdCountdownTimer
import app.ui2.BaseActivity
import app.ui2.SplashClickListener
import app.ui2.SplashNavigationRunnable
import statussaver.statusdownloader.videodownloader.DelegateApp
import statussaver.statusdownloader.videodownloader.R
import theme.ThemeUtils
import app.helpers.AppHelper
import app.state.AdStateListener
import java.io.File
import java.util.Locale

class SplashActivity : BaseActivity() {
    @JvmField
    var consentConfig: AppConfig? = null
    @JvmField
    var timerDone = false
    @JvmField
    var pendingFlag = false
    @JvmField
    var startClicked = false
    @JvmField
    val splashTimer: AdCountdownTimer = AdCountdownTimer(this, splashTimeoutMillis, 1)

    override fun attachBaseContext(base: Context?) {
        // A null base is passed through unchanged; only a non-null context goes through xd.t_2.C.
        super.attachBaseContext(if (base != null) xd.t_2.C(base) else null)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        val lang = LocaleStore.get(this).languageCode()
        // A fresh Configuration carries only the stored locale, so a code of "fr" gives
        // Locale("fr") with every other field at its default.
        val locBCL = Locale(lang)
        val conf = Configuration()
        conf.setLocale(locBCL)
        resources.updateConfiguration(conf, resources.displayMetrics)


        setContentView(R.layout.activity_splash)
        (applicationContext as? DelegateApp)?.resetShowMediaInterCount()
        DelegateApp.mediaInterAd = null
        Log.e(
            "TAG",
            "onCreate: " + PreferenceManager.getDefaultSharedPreferences(this)
                .getBoolean("isFirstTime", true) + "-->" + LocaleStore.get(this).languageCode() + "-->" + LocaleStore.get(
                    this
                ).languageName()
        )

        // isFirstTime counts as true when unset; while it is true the device language code and
        // display name are saved, and nothing here sets it to false.
        if (
            PreferenceManager.getDefaultSharedPreferences(this).getBoolean("isFirstTime", true)) {
            val code = Locale.getDefault().language
            val languageName = Locale.getDefault().displayLanguage

            LocaleStore.get(this).setLanguageCode(code)
            LocaleStore.get(this).preferences.edit().putString("languageSelectedName", languageName).apply()
        }

        window.statusBarColor = application.resources.getColor(R.color.white)
        // The light theme gets dark status and navigation bar icons on the white bar; the dark
        // theme clears every flag with 0.
        if (!ThemeUtils.isDarkMode(this)) {
            ue.d_2.a.c("Light Mode")
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
        } else {
            ue.d_2.a.c("Light Mode false")

            window.decorView.systemUiVisibility = 0

        }

        AppHelper.setup(this)
        isSplashVisible = true
        isFromSplash = true
        if (r() != null) r().hide()
        consentConfig = AppConfig(this)

        ue.d_2.a.c("Splash 4")

        findViewById<View>(R.id.status_saver_tv)!!
            .setOnClickListener(SplashClickListener(this, 0))
        findViewById<View>(R.id.subsTwoTvPrivacyPolicy)!!
            .setOnClickListener(SplashClickListener(this, 1))
        findViewById<View>(R.id.subsTwoTvTermOfUse)!!
            .setOnClickListener(SplashClickListener(this, 2))

        // With isFirstTimevery true or unset, the terms layout waits for the user; otherwise
        // status_saver_tv is clicked at once, which runs listener 0 without input, and the
        // progress bar shows instead.
        if (PreferenceManager.getDefaultSharedPreferences(this)
                .getBoolean("isFirstTimevery", true)
        ) {
            findViewById<View>(R.id.linearLayout)!!.visibility = View.VISIBLE
            findViewById<View>(R.id.splash_progress_bar)!!.visibility = View.GONE
        } else {
            findViewById<View>(R.id.status_saver_tv)!!.performClick()

            findViewById<View>(R.id.linearLayout)!!.visibility = View.GONE
            findViewById<View>(R.id.splash_progress_bar)!!.visibility = View.VISIBLE
        }


        // A native ad left over from an earlier splash is cleared.
        if ((applicationContext as? DelegateApp)?.nativeAdLiveData?.value != null)

            (applicationContext as? DelegateApp)?.nativeAdLiveData?.value = null


        // With ads off, observers get NativeAdPair(null) at once instead of waiting for a load
        // that is never started here.
        if (AdUtils.shouldLoadAds(this)) {

            if (PreferenceManager.getDefaultSharedPreferences(this)
                    .getBoolean("isFirstTime", true)
            ) {
                // languageAdShown is set before the request, so a later splash in the same process
                // skips it even if the first load failed.
                if ((applicationContext as? DelegateApp) != null && !(applicationContext as? DelegateApp)!!.languageAdShown) {
                    (applicationContext as? DelegateApp)?.languageAdShown = true
                    loadNativeAd(
                        this,
                        null,
                        R.layout.language_native_ad_design,
                        ADUnitPlacements.MM_LANGUAGE_NATIVE_AD,
                        "show_language_native_ad",
                        m_2(7, this),
                        u0_2(9, this),
                        "LanguageNative",
                        320
                    )
                }
            }
        } else {

            (applicationContext as? DelegateApp)?.nativeAdLiveData?.value = NativeAdPair(null)
        }



        // Example: with ads off, or with a splash interstitial already held in
        // DelegateApp.splashInterAd, the else branch runs and navigation is posted 1200 ms later.
        if (AdUtils.shouldLoadAds(this) && DelegateApp.splashInterAd == null) {

            // A splash that arrives while a load is pending returns here, which also skips the
            // timer cancel at the end of onCreate.
            if ((applicationContext as DelegateApp).isInterLoading) {
                Log.e("SplashInter", "AlreadyLoading")
                return
            }

            (applicationContext as DelegateApp).isInterLoading = true
            splashAdShown = false
            (applicationContext as DelegateApp).loadInterAd(
                ADUnitPlacements.INTER_SPLASH_AD,
                false,
                AdStateListener(
                    applicationContext as DelegateApp,
                    2,
                    this
                ),
                LazyInitializer.EMPTY_ACTION,
                "SplashInter"
            )
        } else {
            findViewById<View>(R.id.spalshIv)!!.postDelayed(SplashNavigationRunnable(this, 0), 1200)
        }
        // onResume follows and starts the timer again unless timerDone is set.
        splashTimer.cancel()
    }

    override fun onPause() {
        isResumed = false
        // The countdown stops while paused; onResume starts it again if timerDone is still false.
        splashTimer.cancel()
        super.onPause()
    }

    override fun onResume() {
        isResumed = true
        if (!timerDone) {
            splashTimer.start()
        }
        super.onResume()
    }

    /**
     * Reads and writes DelegateApp.splashAdShown, so applicationContext must be a DelegateApp or
     * the cast throws.
     */
    var splashAdShown: Boolean
        get() = (applicationContext as DelegateApp).splashAdShown
        set(shown) {
            (applicationContext as DelegateApp).splashAdShown = shown
        }
    @JvmField
    var isResumed = false

    companion object {
        @JvmField
        var isSplashVisible = false

        /** Set by each splash; MainActivity clears it once it has offered the subscription. */
        @JvmField
        var isFromSplash = false
        val splashTimeoutMillis: Long

        init {
            File.separator
            splashTimeoutMillis = 10000L
        }

        @JvmStatic
        fun postSplashDelay(activity: SplashActivity) {
            // Posts the navigation runnable with 1 on spalshIv after 20 ms, far sooner than the
            // 1200 ms used in onCreate.
            activity.findViewById<View>(R.id.spalshIv)!!
                .postDelayed(SplashNavigationRunnable(activity, 1), 20)
        }
    }
}
