/*
 * Builds a screen where the user picks a country code, types a phone number and a message, and
 * opens a chat in a messaging app through openWhatsapp, which the click listeners built in
 * onCreateView call back into. onCreateView inflates the layout into rootView, decides whether the
 * business-app button appears, picks a starting country and wires every button. The call-to-action
 * label is set to install or open, depending on whether the promoted package can be launched;
 * onResume sets it again. onViewCreated reads a remote config number and loads a native ad, a
 * collapsible banner or nothing into the same container, with a shimmer placeholder shown first.
 */
package statussaver.statusdownloader.videodownloader.toolsFrag

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.ads.uc0
import extra.blue.line.adsmanager.ADUnitPlacements
import extra.blue.line.adsmanager.ADUnitType
import java.net.URLEncoder
import java.util.Locale
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.ads.mediation.admob.AdMobAdapter
import banner.CollapsibleBannerAd
import app.clicks.ActionClickListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import helpers.HelperFactory
import logging.LogProvider
import nativeads.loadNativeAd
import ads.AdsUtils
import app.ui.tools.AdFailedHandler
import app.ui.tools.AdLoadedHandler
import app.ui.tools.ShimmerContainers
import app.ui.tools.ToolsClickListener
import app.ui.tools.ToolsNavClickListener
import app.ui.tools.ToolsViewModelFactory as ToolsViewModel
import adsloader.DeferredTask
import statussaver.statusdownloader.videodownloader.DelegateApp
import statussaver.statusdownloader.videodownloader.R
import statussaver.statusdownloader.videodownloader.activities.DirectChatActivity
import statussaver.statusdownloader.videodownloader.model.CountryModel
import statussaver.statusdownloader.videodownloader.utils.Helper

class ToolsFragment : h1.y() {
    /**
     * Package whose launch intent decides the call-to-action label in onCreateView and onResume.
     */
    val promotedAppPackageName = "wasaver.downloadstatus.videosaver.wasticker.downloader"
    /**
     * Decides the visibility of the business-app button; it is set once per onCreateView.
     */
    var whatsAppBusinessInstalled = false
    var rootView: View? = null
    /**
     * Assigned in onCreateView before any view is wired, so listeners built there can read it.
     */
    lateinit var selectedCountry: CountryModel

    override fun onStart() {
        super.onStart()
        // The provider makes the view model on the first start and returns the same instance for
        // this fragment on later starts.
        ViewModelProvider(this)[ToolsViewModel::class]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        rootView = inflater.inflate(R.layout.tools_fragment, container, false)
        // getBoolean never returns null, so the package check in run happens only when the
        // fragment has no arguments bundle at all; with a bundle missing the key the flag is
        // simply false.
        whatsAppBusinessInstalled = arguments?.getBoolean("argument", false) ?: run {
            // the host is expected to be the direct chat screen
            activity as DirectChatActivity
            val context = requireActivity()
            val businessPackageName = getString(R.string.whatsapp_business_package_name)
            try {
                // getPackageInfo throws when the package is not installed, which the catch turns
                // into false.
                context.packageManager.getPackageInfo(businessPackageName, PackageManager.GET_ACTIVITIES)
                true
            } catch (e: Throwable) {
                false
            }
        }
        HelperFactory.getHelper(requireContext())
        val isoCountryCode = Helper.getCountryIso(requireContext())
        // A non-empty ISO is looked up directly, and a lookup that throws falls back to the first
        // entry of the country list; a null or empty ISO goes straight to that first entry.
        selectedCountry = if (!isoCountryCode.isNullOrEmpty()) {
            try {
                HelperFactory.getHelper(requireContext()).getCountryByIso(isoCountryCode)
            } catch (e: Exception) {
                val countries = HelperFactory.getHelper(requireContext()).getCountryList()
                countries[0]
            }
        } else {
            val countries = HelperFactory.getHelper(requireContext()).getCountryList()
            countries[0]
        }
        val countryCodeSpinner = rootView!!.findViewById<AppCompatButton>(R.id.tools_country_code_spn)
        val phoneNumberEditText = rootView!!.findViewById<EditText>(R.id.tools_number_edt)
        val messageEditText = rootView!!.findViewById<EditText>(R.id.typingText)
        val toolsWAButton = rootView!!.findViewById<AppCompatButton>(R.id.tools_wa_btn)
        val toolsWABusButton = rootView!!.findViewById<AppCompatButton>(R.id.tools_wa_bus_btn)
        val toolsUpgradeToProCR = rootView!!.findViewById<View>(R.id.tools_upgrade_to_pro_card)
        val toolsMsgToSendET = rootView!!.findViewById<View>(R.id.tools_msg_to_send_edt)

        val galleryCardView = rootView!!.findViewById<View>(R.id.tools_gallery_card)
        toolsWABusButton.visibility = if (whatsAppBusinessInstalled)  View.VISIBLE else  View.GONE
        // When iso is null the button keeps its layout text. For example, iso "us" gives the label
        // " (US) " followed by the country's code.
        val iso = selectedCountry.iso
        iso?.let {
            countryCodeSpinner.setText(" (" + it.uppercase(Locale.getDefault()) + ") " + selectedCountry.code)
        }

        toolsWAButton.setOnClickListener(
            ToolsClickListener(this@ToolsFragment, phoneNumberEditText, messageEditText)
        )
        // Gets the same number and message fields as the plain button, with the fragment passed
        // second instead of first.
        toolsWABusButton.setOnClickListener(
            ToolsClickListener(phoneNumberEditText, this@ToolsFragment, messageEditText)
        )
        countryCodeSpinner.setOnClickListener(
            ActionClickListener(
                kind = 1,
                target = this@ToolsFragment,
                extra = countryCodeSpinner
            )
        )
        val promotedApp: String = this@ToolsFragment.promotedAppPackageName
        val pm1 = requireContext().applicationContext.packageManager
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launchable activity, which selects the install label; otherwise the label is open.
        val launchIntent = pm1.getLaunchIntentForPackage(promotedApp)
        try {
            if (launchIntent == null) {
                val callToActionButton =
                    rootView!!.findViewById<AppCompatButton>(R.id.ad_call_to_action)
                callToActionButton.text = getString(R.string.install)
            } else {
                val callToActionButton = rootView!!.findViewById<AppCompatButton>(R.id.ad_call_to_action)
                callToActionButton.text = getString(R.string.open)
            }
        } catch (e: Throwable) {
            // ignore
        }
        toolsUpgradeToProCR.setOnClickListener(ToolsNavClickListener(this@ToolsFragment, 0))
        toolsMsgToSendET.setOnClickListener(
            ActionClickListener(
                kind = 2,
                target = messageEditText,
                extra = this@ToolsFragment
            )
        )
        galleryCardView.setOnClickListener(ToolsNavClickListener(this@ToolsFragment, 1))

        return rootView!!
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onResume() {
        super.onResume()

        // Repeats the label check from onCreateView, so an install or removal made while the user
        // was away shows up when the screen returns. requireView is used because the view exists
        // by now.
        try {
            val promotedApp: String = this@ToolsFragment.promotedAppPackageName
            val pm1 = requireContext().applicationContext.packageManager
            val launchIntent = pm1.getLaunchIntentForPackage(promotedApp)
            if (launchIntent == null) {
                val callToActionButton =
                    requireView().findViewById<AppCompatButton>(R.id.ad_call_to_action)
                callToActionButton.text = getString(R.string.install)
            } else {
                val callToActionButton = requireView().findViewById<AppCompatButton>(R.id.ad_call_to_action)
                callToActionButton.text = getString(R.string.open)
            }
        } catch (e: Throwable) {
            // ignore
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without an activity nothing is loaded, and the shimmer is never shown.
        val activity = activity ?: return
        // Remote config returns 0 for a key it does not hold, so a missing value falls into the
        // first native ad case.
        val variantType = FirebaseRemoteConfig.getInstance().getLong("direct_chat_native_ad")
        val nativeAdContainer = view.findViewById<FrameLayout>(R.id.cv_ad_native)
        // Only variant 1 uses the media shimmer; every other value, including the banner and
        // unknown values, uses the icon shimmer.
        val shimmerContainer = view.findViewById<FrameLayout>(
            if (variantType == 1L) R.id.cv_ad_native_shimmer_media else R.id.cv_ad_native_shimmer_icon
        )
        shimmerContainer.visibility = View.VISIBLE
        when {
            variantType == 0L -> {
                // Variants 0 and 1 differ only in the ad layout and in the number passed to the
                // loaded and failed handlers.
                loadNativeAd(

                    activity,
                    nativeAdContainer,
                    R.layout.native_ad_direct_chat_1,
                    ADUnitPlacements.MM_DIRECT_CHAT_NATIVE_AD,
                    null,
                    AdLoadedHandler(
                        shimmerContainer,
                        nativeAdContainer,
                        0
                    ),
                    AdFailedHandler(
                        shimmerContainer,
                        nativeAdContainer,
                        0
                    ),
                    "DChatNative",
                    320
                )
            }

            variantType == 1L -> {
                loadNativeAd(

                    activity,
                    nativeAdContainer,
                    R.layout.native_ad_direct_chat_2,
                    ADUnitPlacements.MM_DIRECT_CHAT_NATIVE_AD,
                    null,
                    AdLoadedHandler(
                        shimmerContainer,
                        nativeAdContainer,
                        1
                    ),
                    AdFailedHandler(
                        shimmerContainer,
                        nativeAdContainer,
                        1
                    ),
                    "DChatNative",
                    320
                )
            }

            variantType == 2L -> {
                // Checked again because the banner path needs requireActivity, which throws when
                // the fragment is detached.
                if (isAdded && this.activity != null) {
                    val bannerAd = CollapsibleBannerAd(29)
                    val hostActivity = requireActivity()
                    val adUnit: ADUnitType = ADUnitPlacements.DIRECT_CHAT_COLLAPSABLE_BANNER_AD
                    val callback = ShimmerContainers(nativeAdContainer, shimmerContainer)
                    try {
                        // For ad-free users the container stays hidden, and the callback is handed
                        // to DeferredTask on the container's queue after 300 ms.
                        if (!AdsUtils.isPremium(hostActivity)) {
                            // adUnitIDAM is turned into an Int and used as a string resource id; a
                            // null field gives a null id, which goes to the invalid-unit branch.
                            val adUnitId = adUnit.adUnitIDAM?.let { hostActivity.getString(it.toInt()) }
                            if (!adUnitId.isNullOrEmpty()) {
                                nativeAdContainer.visibility = View.VISIBLE
                                val adView = AdView(hostActivity)
                                bannerAd.adView = adView
                                adView.setAdUnitId(adUnitId)
                                bannerAd.adView?.let { bannerView ->
                                    val display = hostActivity.windowManager.defaultDisplay
                                    val metrics = DisplayMetrics()
                                    display.getMetrics(metrics)
                                    val density = metrics.density
                                    // The width is in pixels and is divided by density to get dp.
                                    // For example, an unmeasured container on a 1080 px screen at
                                    // density 2.75 gives 392 dp, and a 720 px container at density
                                    // 2 gives 360.
                                    val containerWidth = nativeAdContainer.width.toFloat()
                                    // fall back to the screen width while the container is not measured yet
                                    val adWidthPixels =
                                        if (containerWidth == 0f) metrics.widthPixels.toFloat() else containerWidth
                                    bannerView.setAdSize(
                                        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(hostActivity, (adWidthPixels / density).toInt())
                                    )
                                }
                                val extras = Bundle()
                                // This AdMob network extra requests a collapsible banner that is
                                // anchored to the bottom.
                                extras.putString("collapsible", "bottom")
                                val request =
                                    AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build()
                                Log.d(bannerAd.tag, "-->Calling")
                                bannerAd.adView?.loadAd(request)
                                bannerAd.adView?.setAdListener(
                                    uc0(bannerAd, nativeAdContainer, callback, hostActivity, 2)
                                )
                            } else {
                                // Clears anything already in the container so that no earlier ad
                                // stays inside the hidden frame.
                                nativeAdContainer.removeAllViews()
                                nativeAdContainer.visibility = View.GONE
                                callback.hide("Ad Unit Id Invalid")
                            }
                        } else {
                            nativeAdContainer.visibility = View.GONE
                            nativeAdContainer.postDelayed(DeferredTask(1, callback), 300L)
                        }
                    } catch (e: Exception) {
                        // Any exception during banner setup gets the same cleanup as an invalid
                        // unit id, and its message is passed on to the callback.
                        nativeAdContainer.removeAllViews()
                        nativeAdContainer.visibility = View.GONE
                        Log.e(bannerAd.tag, e.message.toString())
                        callback.hide(e.message.toString())
                    }
                }
            }

            else -> {
                // Any variant other than 0, 1 or 2 hides both the placeholder and the ad
                // container.
                shimmerContainer.visibility = View.GONE
                nativeAdContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Every failure is logged and swallowed, so callers get no signal when nothing was opened.
     */
    fun openWhatsapp(phoneNumber: String, message: String, packageName: String) {
        try {
            val packageManager = this@ToolsFragment.requireActivity().packageManager
            val i = Intent(Intent.ACTION_VIEW)
            // Only the message is URL-encoded, as UTF-8; the phone number is inserted as given.
            // For example, "hi there" becomes "hi+there".
            val url = ("https://api.whatsapp.com/send?phone=" + phoneNumber + "&text="
                    + URLEncoder.encode(message, "UTF-8"))
            LogProvider.logger.debug("url:" + url)
            i.run {
                // setPackage limits the view intent to the given app, so the link does not fall
                // through to a browser or a chooser.
                setPackage(packageName)
                data = Uri.parse(url)
            }
            // resolveActivity returns null when that package is missing or cannot handle the link;
            // then nothing starts and only a debug line is written.
            if (i.resolveActivity(packageManager) != null) {
               (activity?.applicationContext as? DelegateApp)?.appOpenAdManager?.showAdOnResume = false
                startActivity(i)
            } else {
                LogProvider.logger.debug("openWhatsapp: resolveActivity is null")
            }
        } catch (e: Exception) {
            LogProvider.logger.debug("openWhatsapp:%s", e.toString())
        }
    }
}
