/*
 * Holds one native ad and shows it in a container: populate inflates the layout, then a block
 * posted to the container replaces its views with the bound ad and makes it visible.
 */
package extra.blue.line.adsmanager

import adviews.bindTo
import adviews.inflateAdView
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.Keep
import com.google.android.gms.ads.nativead.NativeAd
import helpers.AdUtils

@Keep
data class NativeAdPair(var nativeAM: NativeAd? = null) {
    fun isLoaded(): Boolean {
        return nativeAM != null

    }


    fun populate(context: Context, layoutId: Int, adViewResult: FrameLayout?) {
        // Does nothing when AdUtils says ads should not load for this context.
        if (!AdUtils.shouldLoadAds(context)) return
        if (nativeAM != null) {
            val adView = inflateAdView(context, layoutId)
            // Nothing is shown if inflation fails or no container is given.
            if (adView != null && adViewResult != null) {
                // Clearing, binding and showing run together in one posted block, so the container
                // never holds two ad views.
                adViewResult.post {
                    adViewResult.removeAllViews()
                    nativeAM!!.bindTo(adView)
                    adViewResult.addView(adView)
                    adViewResult.visibility = View.VISIBLE
                }
            }
        }
    }
}
