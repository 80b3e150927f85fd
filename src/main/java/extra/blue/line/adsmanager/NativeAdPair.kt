package extra.blue.line.adsmanager

import adsutils.AdsUtils
import adviews.bindTo
import adviews.getSink
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.Keep
import nativeads.NativeAd

@Keep
data class NativeAdPair(var nativeAM: NativeAd? = null) {
    fun isLoaded(): Boolean {
        return nativeAM != null

    }


    /**
     * Does nothing when ads are disabled, so the container keeps whatever it showed before.
     */
    fun populate(context: Context, color: Int, adViewResult: FrameLayout?) {
        if (AdsUtils.isAdsDisabled(context)) return
        if (nativeAM != null) {
            val sink = getSink(context, color)
            if (sink != null && adViewResult != null) {
                // Clearing, binding and showing run together in one posted block, so the container
                // never holds two sinks.
                adViewResult.post {
                    adViewResult.removeAllViews()
                    nativeAM!!.bindTo(sink)
                    adViewResult.addView(sink)
                    adViewResult.visibility = View.VISIBLE
                }
            }
        }
    }
}
