/*
 * Turns an ad unit into a load request. adUnitIdOf runs the gating checks and resolves the unit's
 * string resource, and the SDK load then reports to an InterstitialLoadCallback that receives the
 * unit, the reload flag and all three callbacks. The rewarded loader goes through the same
 * adUnitIdOf, so both kinds of ad are blocked under the same conditions.
 */
package extra.blue.line.adsmanager

import adsloader.InterstitialLoadCallback
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import helpers.AdUtils

/**
 * Loads the interstitial of [adUnit]. It loads only when ads are allowed, the device is online,
 * the unit has an id and [remoteKey], if given, is not switched off in the remote config; otherwise
 * [onFailure] runs at once. The loaded ad reaches [onLoaded]; [onClosed] runs when it is closed,
 * and with [reload] the next one is loaded then.
 */
fun loadInterstitialAd(
    context: Context,
    adUnit: ADUnitType,
    reload: Boolean?,
    onLoaded: od.l_2?,
    onFailure: od.a_2? = null,
    onClosed: od.a_2? = null,
    remoteKey: String? = null,
    tag: String? = null
) {
    val adUnitId = adUnitIdOf(context, adUnit, remoteKey)
    if (adUnitId == null) {
        Log.e("StatusLM-->$tag", "Not loaded ")
        onFailure?.c()
        return
    }
    // The expression reload == true passes a null reload on as false.
    InterstitialAd.load(
        context,
        adUnitId,
        AdRequest.Builder().build(),
        InterstitialLoadCallback(context, adUnit, reload == true, onLoaded, onFailure, onClosed, tag)
    )
}

/** The AdMob id of [adUnit] when it may load now, else null. */
internal fun adUnitIdOf(context: Context, adUnit: ADUnitType, remoteKey: String?): String? {
    if (!AdUtils.shouldLoadAds(context)) return null
    if (remoteKey != null && !AdUtils.isRemoteSwitchOn(remoteKey)) return null
    if (!r9.a_2.J(context)) return null
    val resId = adUnit.adUnitIDAM ?: return null
    // An empty unit string counts as no id, so a unit with a blank resource fails the same way as
    // a blocked one.
    return context.getString(resId.toInt()).takeIf { it.isNotEmpty() }
}
