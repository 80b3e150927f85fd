/*
 * A singleton of factory functions. Each call builds a fresh Helper or PrefsHolder, so no state is
 * shared between callers, and @JvmStatic lets Java code call the functions without going through
 * INSTANCE.
 */
package helpers

import android.content.Context
import adsloader.PrefsHolder
import statussaver.statusdownloader.videodownloader.utils.Helper

/** Where the screens, services and widgets get the app's file [Helper] and its preferences. */
object HelperFactory {
    /** A Helper working in [context]; an activity context lets it show dialogs and toasts. */
    @JvmStatic
    fun getHelper(context: Context): Helper = Helper(context)

    /** The app's preferences (the default shared preferences). */
    @JvmStatic
    fun getPreferences(context: Context): PrefsHolder = PrefsHolder(context)

    /**
     * Opens the interstitial screen for the ad kept under [interAdKey] (1: the media interstitial,
     * DelegateApp.mediaInterAd).
     */
    @JvmStatic
    fun setShowCounter(context: Context, interAdKey: Int) {
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, which is
        // not set here, so callers pass an activity.
        context.startActivity(
            android.content.Intent(context, statussaver.statusdownloader.videodownloader.activities.ShowInterAdActivity::class.java)
                .putExtra("InterAdKey", interAdKey)
        )
    }
}

/** The Helper for [context], as Kotlin callers name it. */
fun getHelper(context: Context): Helper = HelperFactory.getHelper(context)
