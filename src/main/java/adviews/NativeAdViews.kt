/*
 * inflateAdView inflates a layout with no parent and returns null when its root is not a
 * NativeAdView. bindTo assigns the layout's asset views to the NativeAdView, fills them from the
 * ad and then calls setNativeAd. The views are assigned first so the SDK knows, when the ad is
 * registered, which view shows which asset.
 */
package adviews

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import statussaver.statusdownloader.videodownloader.R

/** A fresh native ad view from the layout [layoutId], whose root must be a NativeAdView. */
fun inflateAdView(context: Context, layoutId: Int): NativeAdView? =
    LayoutInflater.from(context).inflate(layoutId, null, false) as? NativeAdView

/**
 * Shows this ad's texts and icon in [view]'s headline, body, call-to-action and icon views (an
 * asset the ad lacks hides its view) and registers the ad with the view.
 */
fun NativeAd.bindTo(view: NativeAdView) {
    view.headlineView = view.findViewById(R.id.ad_headline)
    view.bodyView = view.findViewById(R.id.ad_body)
    view.callToActionView = view.findViewById(R.id.ad_call_to_action)
    view.iconView = view.findViewById(R.id.ad_app_icon)
    // The media view is registered but not filled here, because setNativeAd lets the SDK place the
    // ad's media content in it.
    view.mediaView = view.findViewById<MediaView>(R.id.ad_media)

    (view.headlineView as? TextView)?.text = headline
    showText(view.bodyView, body)
    showText(view.callToActionView, callToAction)
    (view.iconView as? ImageView)?.let { iconView ->
        val drawable = icon?.drawable
        iconView.setImageDrawable(drawable)
        iconView.visibility = if (drawable == null) View.GONE else View.VISIBLE
    }
    view.setNativeAd(this)
}

private fun showText(view: View?, text: String?) {
    // A null view or one that is not a TextView is skipped, so a layout may leave out the body or
    // call-to-action view.
    if (view !is TextView) return
    view.text = text
    // A missing body or call to action uses INVISIBLE, which keeps its space, whereas a missing
    // icon uses GONE and a null headline is shown as empty text.
    view.visibility = if (text.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
}
