/*
 * Holds up to two loaded full-screen ads and shows only one, the interstitial taking precedence
 * over the rewarded one. After a show it clears InterDelayTimer's flag, which starts the pause
 * that later calls with respectDelay wait out.
 */
package extra.blue.line.adsmanager

import android.app.Activity
import androidx.annotation.Keep
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd

/** A loaded full-screen ad: an interstitial or a rewarded interstitial. */
@Keep
data class InterAdPair(
    var interstitialAM: InterstitialAd? = null,
    var rewardedAM: RewardedInterstitialAd? = null
) {
    fun isLoaded(): Boolean = interstitialAM != null || rewardedAM != null

    /**
     * Shows the ad over [activity]. With [respectDelay], nothing is shown until the pause after
     * the last full-screen ad is over.
     */
    fun showAd(activity: Activity, respectDelay: Boolean) {
        if (respectDelay && !InterDelayTimer.spent) return
        val interstitial = interstitialAM
        val rewarded = rewardedAM
        if (interstitial != null) {
            interstitial.show(activity)
        } else if (rewarded != null) {
            rewarded.show(activity) { }
        } else {
            return
        }
        // Reached only when an ad was shown; an empty pair returns earlier and leaves the timer
        // alone.
        InterDelayTimer.setDelaySpent(false)
    }
}
