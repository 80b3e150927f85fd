/*
 * Requests one native ad and either shows it in a container or hands it to a callback. adUnitIdOf
 * picks the unit id and returns null when no load should happen; the call then ends at once
 * through the failure path. Otherwise AdLoader sends a loaded ad to forNativeAd and a failure to
 * the AdListener. Each path updates the container and then runs its own callback.
 */
package nativeads

import adviews.bindTo
import adviews.inflateAdView
import android.app.Activity
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import extra.blue.line.adsmanager.ADUnitType
import extra.blue.line.adsmanager.adUnitIdOf

/**
 * Loads the native ad of [adUnit] on the terms of the other loaders (ads allowed, online, an id,
 * [remoteKey] on if given). With a [container], the ad is shown in it through the layout
 * [layoutId], its media view [mediaHeightDp] tall when that is above 0; the loaded ad also reaches
 * [onLoaded]. When none loads, the container is hidden and [onFailed] runs.
 */
fun loadNativeAd(
    activity: Activity,
    container: FrameLayout?,
    layoutId: Int,
    adUnit: ADUnitType,
    remoteKey: String?,
    onLoaded: Function1<NativeAd, Any?>?,
    onFailed: Function0<Any?>?,
    tag: String?,
    mediaHeightDp: Int = 0
) {
    val adUnitId = adUnitIdOf(activity, adUnit, remoteKey)
    if (adUnitId == null) {
        Log.e("StatusLM-->$tag", "Not loaded ")
        container?.visibility = View.GONE
        onFailed?.invoke()
        return
    }
    AdLoader.Builder(activity, adUnitId)
        .forNativeAd { nativeAd ->
            if (activity.isDestroyed) {
                nativeAd.destroy()
                return@forNativeAd
            }
            Log.e("StatusLM-->$tag", "Loaded ")
            if (container != null) {
                val view = inflateAdView(activity, layoutId)
                // A null view leaves the container as it was, but the ad still reaches onLoaded.
                if (view != null) {
                    nativeAd.bindTo(view)
                    if (mediaHeightDp > 0) {
                        // The dp height is converted to pixels using the screen density, so 150 dp
                        // at density 2.0 gives 300 px, with fractions truncated. Only existing
                        // layout params are changed, so a media view without params keeps its
                        // size.
                        view.mediaView?.layoutParams?.height = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, mediaHeightDp.toFloat(), activity.resources.displayMetrics
                        ).toInt()
                    }
                    // Clearing first means a repeated load replaces the previous ad view instead
                    // of stacking a second one.
                    container.removeAllViews()
                    container.addView(view)
                    container.visibility = View.VISIBLE
                }
            }
            onLoaded?.invoke(nativeAd)
        }
        .withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.e("StatusLM-->$tag", "Failed ")
                container?.visibility = View.GONE
                onFailed?.invoke()
            }
        })
        .build()
        .loadAd(AdRequest.Builder().build())
}
