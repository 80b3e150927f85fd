/*
 * Follows the same gating path through adUnitIdOf as the interstitial loader, then starts the
 * SDK's rewarded-interstitial load. Unlike loadInterstitialAd, no parameter has a default, and
 * onClosed comes before onFailure.
 */
package extra.blue.line.adsmanager

import adsloader.RewardedLoadCallback
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd

/**
 * Loads the rewarded interstitial of [adUnit], on the same terms as [loadInterstitialAd]: the
 * loaded ad reaches [onLoaded], [onClosed] runs when it is closed, [onFailure] when none loads.
 */
fun loadRewardedInterstitialAd(
    context: Context,
    adUnit: ADUnitType,
    reload: Boolean?,
    onLoaded: od.l_2?,
    onClosed: od.a_2?,
    onFailure: od.a_2?,
    remoteKey: String?
) {
    val adUnitId = adUnitIdOf(context, adUnit, remoteKey)
    if (adUnitId == null) {
        Log.e("StatusLM-->Rewarded", "Not loaded ")
        onFailure?.c()
        return
    }
    // RewardedLoadCallback takes failure, closed and loaded in that order, then the reload flag,
    // with a null reload passed as false.
    RewardedInterstitialAd.load(
        context,
        adUnitId,
        AdRequest.Builder().build(),
        RewardedLoadCallback(context, adUnit, onFailure, onClosed, onLoaded, reload == true)
    )
}
