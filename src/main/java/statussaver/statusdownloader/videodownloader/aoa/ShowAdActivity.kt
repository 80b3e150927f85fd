/*
 * Shows a loading screen for an app-open ad, colouring the status bar white and choosing light or
 * default system bar icons by theme. If the app's ad manager already holds an ad, it marks a start
 * as pending and starts the countdown. Otherwise it hands two AdResultTask callbacks to the
 * application, with codes 0 and 1. The countdown runs only while the screen is in the foreground:
 * onPause cancels it and onResume restarts it while startPending is set. Back presses are
 * swallowed.
 */
package statussaver.statusdownloader.videodownloader.aoa

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.google.android.gms.internal.ads.mc_2

import app.ui2.AdCountdownTimer
import app.ui2.BaseActivity

import appopen.AdResultTask

import statussaver.statusdownloader.videodownloader.DelegateApp
import statussaver.statusdownloader.videodownloader.R

import logging.LogProvider

import theme.ThemeUtils

class ShowAdActivity : BaseActivity() {
    /**
     * Set only in onCreate, when an ad was already loaded, so that each onResume starts the
     * countdown again.
     */
    @JvmField
    var startPending = false

    /**
     * True between onResume and onPause.
     */
    @JvmField
    var isResumed = false

    @JvmField
    val countdownTimer = AdCountdownTimer(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ad_loading_dialog_view)
        window.statusBarColor = application.resources.getColor(R.color.white)
        if (!ThemeUtils.isDarkMode(this)) {
            LogProvider.logger.debug("Light Mode")
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)


        } else {
            LogProvider.logger.debug("Light Mode false")
            // Zero clears both light-bar flags, so dark mode gets the default system bar icons.
            window.decorView.systemUiVisibility = 0
        }
        findViewById<TextView>(R.id.ad_loading_tv)?.apply {
            text = this@ShowAdActivity.getString(R.string.app_open_loading_text)
        }
        // Safe cast, so with any other application class neither the timer nor the callbacks are
        // set up.
        val app = applicationContext as? DelegateApp

        if (app != null) {
            if (getLoadedAd() != null) {
                startPending = true
                countdownTimer.start()

            } else {
                // The callbacks are stored on the application, which keeps them beyond this call;
                // code 0 goes to the loaded slot and code 1 to the failed slot.
                app.appOpenLoadedCallback = AdResultTask(this, 0)
                app.appOpenFailedCallback = AdResultTask(this, 1)
            }
        }


    }

    override fun onPause() {
        isResumed = false
        countdownTimer.cancel()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        isResumed = true

        // A timer cancelled in onPause starts again here; without the pending flag, a resume does
        // nothing.
        if (startPending) countdownTimer.start()
    }

    fun getLoadedAd(): mc_2? {
        // Hard cast, unlike onCreate, but onCreate only calls this after its own cast has
        // succeeded.
        val app = applicationContext as DelegateApp
        return app.appOpenAdManager.appOpenAd
    }

    /**
     * Left empty without calling super, so the back key cannot close the loading screen.
     */
    override fun onBackPressed() {
        // Nothing
    }

    companion object {
        /** Opens the app-open ad screen over [activity]. */
        fun showAd(activity: Activity) {
            activity.startActivity(Intent(activity, ShowAdActivity::class.java))
        }
    }
}
