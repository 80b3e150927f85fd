/*
 * The instance members return fixed values at once, without suspending. The companion holds the
 * static helpers that other code calls. The subscription check and the remote switch together gate
 * ad loading, and showAfterLoad shows the stored rewarded ad without waiting for the pause.
 */
package helpers

import android.app.Activity
import android.content.Context
import androidx.preference.PreferenceManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import statussaver.statusdownloader.videodownloader.R

/** The app's ad helpers. */
class AdUtils {
    // The ads SDK's measurement calls (not served): no measurement service answers here, so the
    // status is 0 (unavailable) and a registration does nothing.
    fun loadAd(completion: kotlin.coroutines.Continuation<Any?>): Any? = 0

    /**
     * Returning Unit instead of COROUTINE_SUSPENDED means the caller carries on at once.
     */
    fun handleUri(uri: android.net.Uri, completion: kotlin.coroutines.Continuation<Any?>): Any? = Unit

    fun handleInputEvent(
        uri: android.net.Uri,
        event: android.view.InputEvent?,
        completion: kotlin.coroutines.Continuation<Any?>
    ): Any? = Unit

    companion object {
        /** Ads load unless the user has subscribed (the subscription flag in the preferences). */
        @JvmStatic
        fun shouldLoadAds(context: Context): Boolean =
            !PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(context.getString(R.string.PREF_IS_SUBSCRIBED), false)

        /** Shows the rewarded ad that has just loaded (DelegateApp.rewardedInterAd) over [activity]. */
        @JvmStatic
        fun showAfterLoad(activity: Activity) {
            // Passing false skips the InterDelayTimer check, so the ad shows even during the
            // pause; nothing happens when the field is null.
            statussaver.statusdownloader.videodownloader.DelegateApp.rewardedInterAd?.showAd(activity, false)
        }

        /**
         * An ad's remote switch: on unless the remote config has a value for [key] that turns it
         * off.
         */
        @JvmStatic
        fun isRemoteSwitchOn(key: String): Boolean {
            val value = xd.t_2.q().getValue(key)
            // A key with neither a remote nor a default value has the static source, so the switch
            // reads as on; otherwise asBoolean decides.
            return value.source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC || value.asBoolean()
        }
    }
}
