/*
 * Gives one class many roles, chosen by the integer mode set at construction: media extractor and
 * subtitle parser factory callbacks in mode 0, binder proxy lookup for modes 10 to 12 and a
 * default, container and supplier factories, version comparison for modes 18 to 20 and a screen
 * launch for mode 21. Methods with a when on mode throw, return false or fall to a default branch
 * for modes they do not serve, so callers must build the instance with the matching mode.
 * Mode-free methods parse a settings JSON, turn a GIF resource into raw bytes and place a tab
 * indicator. The companion object holds static helpers: one starts or stops the status
 * notification service from a preference, one obtains the cookie manager, one builds a fragment
 * with arguments, and two launch intents described by an open message.
 */
package app.helpers

import android.app.Activity
import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Process
import android.preference.PreferenceManager
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.CookieManager

import androidx.work.c0_2

import com.google.android.gms.internal.ads.dg
import com.google.android.gms.internal.ads.l50
import com.google.android.gms.internal.ads.uo
import com.google.android.gms.internal.ads.vo
import com.google.android.gms.internal.ads.wo
import com.google.android.gms.internal.ads.y2_2
import com.google.android.gms.internal.ads.yf
import com.google.android.material.tabs.TabLayout

import androidx.media3.extractor.SeekMap as y

import java.nio.Buffer
import java.util.ArrayDeque
import java.util.Objects
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.Executors

import jb.ContextUtils

import androidx.media3.common.Format as w_2
import androidx.media3.extractor.text.SubtitleParser as n_2

import org.json.JSONException
import org.json.JSONObject

import ads.client.c1_2
import ads.client.AdManagerCreatorProxy as j0_2
import ads.client.r1_2

import app.views.r_2

import s7.k0_2

import statussaver.statusdownloader.videodownloader.R
import statussaver.statusdownloader.videodownloader.activities.PermissionAnimationActivity
import statussaver.statusdownloader.videodownloader.aoa.ShowAdActivity
import statussaver.statusdownloader.videodownloader.services.MyService

import app.status.refresh.WhatsAppFragment

import y8.AdsUtils
import y8.o0_2
import y8.x_2
import y8.z_2

open class AppHelper @JvmOverloads constructor(@JvmField var mode: Int = 16) : l_2, i2.p_2, j6.a_2, k6.o_2, s6.a_2, z6.b_2, t7.h_2, s8.c_2, o0_2, qa.d_2, ob.e_2, kc.m_2 {

    // Variants 9..27 keep their own mode, every other value falls back to 8.
    constructor(mode: Int, extra: Int) : this(
        when (mode) {
            in 9..27 -> mode
            else -> 8
        }
    )

    /**
     * The argument is ignored; this constructor always selects mode 28, which reaches only the
     * default branches.
     */
    constructor(owner: Any?) : this(28)

    /**
     * Only mode 0 answers, with an output that ignores id and type and drops every sample written
     * to it; any other mode throws.
     */
    override fun j(id: Int, type: Int): androidx.media3.extractor.TrackOutput = when (mode) {
        0 -> androidx.media3.extractor.DiscardingTrackOutput()
        else -> throw UnsupportedOperationException()
    }

    /**
     * In mode 0 the end-of-tracks callback needs no work; other modes throw.
     */
    override fun c() {
        when (mode) {
            0 -> return
            else -> throw UnsupportedOperationException()
        }
    }

    /**
     * In mode 0 the seek map is ignored, so nothing is stored for seeking; other modes throw.
     */
    override fun m(value: y) {
        when (mode) {
            0 -> return
            else -> throw UnsupportedOperationException()
        }
    }

    /**
     * A null binder gives null. queryLocalInterface returns the in-process object for the given
     * descriptor, and it is used only if it already has the expected type; otherwise a proxy
     * wrapping the binder is built. Mode 10, 11 and 12 each pick one creator descriptor, and every
     * other mode, including the default 16, uses the ad manager creator.
     */
    override fun h_3(
        iBinder: Any?,
    ): Any? = when (mode) {
        10 -> (iBinder as IBinder?)?.let { binder ->
            binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator")
                .let { it as? r1_2 }
                ?: r1_2(binder)
        }

        11 -> {
            vo.M
            (iBinder as IBinder?)?.let { binder ->
                binder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator")
                    .let { it as? wo }
                    ?: uo(binder)
            }
        }

        12 -> (iBinder as IBinder?)?.let { binder ->
            binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator")
                .let { it as? c1_2 }
                ?: c1_2(binder)
        }

        else -> (iBinder as IBinder?)?.let { binder ->
            binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManagerCreator")
                .let { it as? j0_2 }
                ?: j0_2(binder)
        }
    }

    /**
     * Missing optional keys fall back to defaults: 3600 seconds cache, 10.0 uploads per minute,
     * backoff base 1.2 and 60-second steps. A missing "features" object throws JSONException from
     * getJSONObject, as does a "session" value that is not an object.
     */
    @Throws(JSONException::class)
    override fun d(timeProvider: AppHelper, response: JSONObject): ob.c_2 {
        response.optInt("settings_version", 0)

        val configDurationInSecond = response.optInt("cache_duration", 3600)

        val onDemandUploadRatePerMinute =
            response.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val onDemandBackoffBase =
            response.optDouble("on_demand_backoff_base", 1.2)
        val optInt = response.optInt("on_demand_backoff_step_duration_seconds", 60)

        // Without a "session" key an empty object is read, so the event limit falls to its default
        // of 8; both branches pass 4 as the second value.
        val sessionData = if (response.has("session")) {
            val settingsSessionJson = response.getJSONObject("session")
            val maxCustomExceptionEvents = settingsSessionJson.optInt("max_custom_exception_events", 8)
            r_2(maxCustomExceptionEvents, 4)
        } else {
            val settingsSessionJson = JSONObject()
            val maxCustomExceptionEvents = settingsSessionJson.optInt("max_custom_exception_events", 8)
            r_2(maxCustomExceptionEvents, 4)
        }

        val featureFlagData = response.getJSONObject("features")
        val collecReports = featureFlagData.optBoolean("collect_reports", true)
        val collectAnrs = featureFlagData.optBoolean("collect_anrs", false)

        // An explicit "expires_at" is used as given; otherwise expiry is now plus the cache
        // duration in milliseconds, so the default 3600 gives now + 3,600,000. The 1000L factor
        // makes the product a Long, which avoids Int overflow for large durations.
        return ob.c_2(
            response.takeIf { it.has("expires_at") }
                ?.optLong("expires_at") ?: (System.currentTimeMillis() + configDurationInSecond * 1000L),
            sessionData,
            ob.b_2(collecReports, collectAnrs),
            onDemandUploadRatePerMinute,
            onDemandBackoffBase,
            optInt
        )
    }

    /**
     * Mode 7 creates a new single-thread executor on every call, so each result owns its own
     * thread; mode 8 returns the shared e7.n_2.P instance.
     */
    override fun get(): Any = when (mode) {
        7 -> b5.b_2(1, Executors.newSingleThreadExecutor())
        8 -> e7.n_2.P
        else -> g7.b_2(1)
    }

    /**
     * Modes 3 to 6 pick sorted, deque or concurrent containers; every other mode gets a
     * LinkedTreeMap. Each call returns a new empty container.
     */
    override fun w(): Any = when (mode) {
        3 -> TreeSet<Any?>()
        4 -> ArrayDeque<Any?>()
        5 -> ConcurrentSkipListMap<Any?, Any?>()
        6 -> TreeMap<Any?, Any?>()
        else -> com.google.gson.internal.LinkedTreeMap<Any?, Any?>(true)
    }

    /**
     * Returns a new empty list on each call, whatever the mode.
     */
    override fun o(): Any {
        return ArrayList<Any?>()
    }

    /**
     * Returns the handler held in z_2.a, after passing it to c0_2.r0.
     */
    override fun b(): Any {
        val handler: Handler = z_2.a
        c0_2.r0(handler)
        return handler
    }

    /**
     * The GIF drawable's buffer is taken as a read-only view, so the drawable's own buffer
     * position is never moved by the copy below.
     */
    override fun q(resource: com.bumptech.glide.load.engine.Resource<*>, options: com.bumptech.glide.load.Options): com.bumptech.glide.load.engine.Resource<*> {
        val buffer = (resource.get() as com.bumptech.glide.load.resource.gif.GifDrawable).buffer.asReadOnlyBuffer()
        r6.b_2.a
        val safeArray = if (!buffer.isReadOnly && buffer.hasArray()) {
            y2_2(buffer.array(), buffer.arrayOffset(), buffer.limit())
        } else {
            null
        }
        // Reuse the backing array only when it covers exactly the buffer's content.
        val bytes = if (safeArray != null && safeArray.b == 0 && safeArray.c == safeArray.a.size) {
            buffer.array()
        } else {
            // The copy reads from position 0 up to limit, so all content bytes are taken whatever
            // position the buffer was left at.
            val readOnlyBuffer = buffer.asReadOnlyBuffer()
            val result = ByteArray(readOnlyBuffer.limit())
            (readOnlyBuffer as Buffer).position(0)
            readOnlyBuffer.get(result)
            result
        }
        return com.bumptech.glide.load.resource.bytes.BytesResource(bytes)
    }

    /**
     * Always reports 0; it is open, so subclasses may return something else.
     */
    open fun getAudioMode(audioManager: AudioManager): Int {
        return 0
    }

    open fun onActivityPaused(activity: Activity) {
    }

    /**
     * "phone" is the telephony service name; if getSystemService returns null, the non-null cast
     * throws.
     */
    open fun getNetworkTypeCode(context: Context): Int {
        val telephonyManager =
            (context.getSystemService("phone") as TelephonyManager)
        return telephonyManager.networkType
    }

    /**
     * Returns 3 without reading either argument.
     */
    open fun getNetworkTypeFallback(context: Context, telephonyManager: TelephonyManager): Int {
        return 3
    }

    open fun onResumeHook(context: Context) {
    }

    open fun isOverlayEnabled(context: Context): Boolean {
        return false
    }

    open fun onConfigurationChanged(activity: Activity, newConfig: Configuration): Boolean {
        return false
    }

    /**
     * Mode 0 accepts the same eight MIME types that createSubtitleParser handles, so the two lists
     * must change together. Objects.equals lets a null sampleMimeType compare as false instead of
     * throwing.
     */
    open fun isSubtitleMimeType(format: w_2): Boolean {
        return when (mode) {
            0 -> {
                val mimeType = format.sampleMimeType
                Objects.equals(mimeType, "text/x-ssa") || Objects.equals(mimeType, "text/vtt") ||
                        Objects.equals(mimeType, "application/x-mp4-vtt") || Objects.equals(mimeType, "application/x-subrip") ||
                        Objects.equals(mimeType, "application/x-quicktime-tx3g") ||
                        Objects.equals(mimeType, "application/pgs") || Objects.equals(mimeType, "application/dvbsubs") ||
                        Objects.equals(mimeType, "application/ttml+xml")
            }
            else -> false
        }
    }

    /**
     * DVB, tx3g and SSA parsers receive the format's initialization data; the others are built
     * without it. A null or unlisted MIME type throws IllegalArgumentException, and any mode other
     * than 0 throws IllegalStateException.
     */
    open fun createSubtitleParser(format: w_2): n_2 {
        return when (mode) {
            0 -> {
                val mimeType = format.sampleMimeType
                if (mimeType != null) {
                    val initializationData = format.initializationData
                    when (mimeType) {
                        "application/dvbsubs" -> androidx.media3.extractor.text.dvb.DvbParser(initializationData)
                        "application/pgs" -> androidx.media3.extractor.text.pgs.PgsParser()
                        "application/x-mp4-vtt" -> androidx.media3.extractor.text.webvtt.Mp4WebvttParser()
                        "text/vtt" -> androidx.media3.extractor.text.webvtt.WebvttParser()
                        "application/x-quicktime-tx3g" -> androidx.media3.extractor.text.tx3g.Tx3gParser(initializationData)
                        "text/x-ssa" -> androidx.media3.extractor.text.ssa.SsaParser(initializationData)
                        "application/x-subrip" -> androidx.media3.extractor.text.subrip.SubripParser()
                        "application/ttml+xml" -> androidx.media3.extractor.text.ttml.TtmlParser()
                        else -> throw IllegalArgumentException("Unsupported MIME type: $mimeType")
                    }
                } else {
                    throw IllegalArgumentException("Unsupported MIME type: $mimeType")
                }
            }
            else -> throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")
        }
    }

    /**
     * The failure is only logged with the error's N value; nothing is retried or rethrown.
     */
    override fun a(error: l50) {
        Log.e(
            "UserMessagingPlatform",
            "Failed to load and cache a form, error=${error.N}"
        )
    }

    /**
     * Both the package name and the application uid are put as extras; the caller is left to start
     * the intent.
     */
    open fun buildNotificationSettingsIntent(activity: Activity): Intent {
        return Intent().apply {
            action = "android.settings.APP_NOTIFICATION_SETTINGS"
            putExtra("app_package", activity.packageName)
            putExtra("app_uid", activity.applicationInfo.uid)
        }
    }

    /**
     * The left and right edges come from the start and end tab rectangles and fraction through
     * h9.a_2.b, truncated to Int; top and bottom keep the indicator's current values. A null tab
     * contributes an empty rectangle at 0.
     */
    open fun updateIndicatorBounds(
        layout: TabLayout, startTab: View?, endTab: View?, fraction: Float, indicator: Drawable,
    ) {
        val startRect = getTabIndicatorRect(layout, startTab)
        val endRect = getTabIndicatorRect(layout, endTab)
        indicator.setBounds(
            h9.a_2.b(startRect.left.toInt(), fraction, endRect.left.toInt()),
            indicator.bounds.top,
            h9.a_2.b(startRect.right.toInt(), fraction, endRect.right.toInt()),
            indicator.bounds.bottom
        )
    }

    /**
     * All branches start from b6.h_2(1) and fill a from g and b from m, then set c to -1, 0 or 1.
     * Mode 18 asks m(true) first and reads g only when that is 0, leaving c as constructed when
     * both are 0; mode 19 asks only m(false).
     */
    override fun k(
        appContext: Context,
        appPackageName: String,
        optionalVersionProvider: s8.b_2,
    ): b6.h_2 {
        return when (mode) {
            18 -> b6.h_2(1).apply {
                b = optionalVersionProvider.m(appContext, appPackageName, true)
                if (b != 0) {
                    c = 1
                } else {
                    a = optionalVersionProvider.g(appContext, appPackageName)
                    if (a != 0) {
                        c = -1
                    }
                }
            }
            19 -> b6.h_2(1).apply {
                b = optionalVersionProvider.m(appContext, appPackageName, false)
                c = if (b != 0) 1 else 0
            }
            // a non-zero a makes m be asked with false, otherwise with true. Ties go to a here:
            // a=3, b=3 gives c=-1, while the default branch gives 1 for the same values; a=0, b=5
            // gives 1 in both.
            20 -> b6.h_2(1).apply {
                a = optionalVersionProvider.g(appContext, appPackageName)
                if (a != 0) {
                    b = optionalVersionProvider.m(appContext, appPackageName, false)
                } else {
                    b = optionalVersionProvider.m(appContext, appPackageName, true)
                }
                c = if (a == 0 && b == 0) {
                    0
                } else if (a >= b) {
                    -1
                } else {
                    1
                }
            }
            else -> b6.h_2(1).apply {
                a = optionalVersionProvider.g(appContext, appPackageName)
                if (a != 0) {
                    b = optionalVersionProvider.m(appContext, appPackageName, false)
                } else {
                    b = optionalVersionProvider.m(appContext, appPackageName, true)
                }
                c = if (a == 0 && b == 0) {
                    0
                } else if (b >= a) {
                    1
                } else {
                    -1
                }
            }
        }
    }

    /**
     * Mode 21 always opens the permission screen; other modes open the ad screen only when
     * AdsUtils.e returns false. No FLAG_ACTIVITY_NEW_TASK is added, so the context passed should
     * be one that can start an activity without it, such as an Activity.
     */
    open fun openAdOrPermissionScreen(context: Context) {
        when (mode) {
            21 -> {
                val intent1 = Intent(context, PermissionAnimationActivity::class.java)
                context.startActivity(intent1)
            }
            else -> {
                val intent = Intent(context, ShowAdActivity::class.java)
                if (!AdsUtils.e(context)) {
                    context.startActivity(intent)
                }
            }
        }
    }

    companion object {

        /**
         * A null tab gives an empty rectangle at the origin.
         */
        @JvmStatic
        fun getTabIndicatorRect(layout: TabLayout, tab: View?): RectF {
            if (tab == null) {
                return RectF()
            }
            // When the indicator is not full width, it is centred on the tab, as tall as the
            // content and as wide as the content but no narrower than the converted 24. For a tab
            // spanning 100 to 300 with content width 10 and a minimum of 48, the centre is 200 and
            // the half width 24, giving 176 to 224. Integer division drops a pixel from odd sizes.
            if (!layout.isTabIndicatorFullWidth && tab is ha.j_2) {
                val tabView = tab

                val tabViewContentWidth = tabView.getContentWidth()
                val tabViewContentHeight = tabView.getContentHeight()
                val minWidth = r9.a_2.s(tabView.context, 24).toInt()
                val width = if (tabViewContentWidth < minWidth) minWidth else tabViewContentWidth
                val centerX = (tabView.left + tabView.right) / 2
                val centerY = (tabView.top + tabView.bottom) / 2
                val halfWidth = width / 2
                val top = centerY - tabViewContentHeight / 2
                val bottom = tabViewContentHeight / 2 + centerY
                return RectF(
                    (centerX - halfWidth).toFloat(),
                    top.toFloat(),
                    (halfWidth + centerX).toFloat(),
                    bottom.toFloat()
                )
            } else {
                // Full-width indicators, or views that are not ha.j_2, use the tab's own bounds.
                return RectF(tab.left.toFloat(), tab.top.toFloat(), tab.right.toFloat(), tab.bottom.toFloat())
            }
        }

        /**
         * Run by the splash screen at start: brings the new-status service in line with the
         * preferences (started when they want it, stopped otherwise).
         */
        @JvmStatic
        fun setup(activity: Activity) {
            updateStatusService(activity)
        }

        @JvmStatic
        fun updateStatusService(context: Context) {
            val mServiceIntent = Intent(context, MyService::class.java)
            // The default is on unless ContextUtils.u() holds and the POST_NOTIFICATIONS check
            // returns something other than 0, the value of PackageManager.PERMISSION_GRANTED.
            val showNotifMsg =
                (!ContextUtils.u() || g0.f_2.a(
                    context,
                    "android.permission.POST_NOTIFICATIONS"
                ) == 0)

            val isNewStatusOn = com.bumptech.glide.c_2.k(context).getBoolean(
                context.getString(R.string.notifications_new_status_key), showNotifMsg)
            // The resolved value is written to the default preferences under the same key.
            PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putBoolean(context.getString(R.string.notifications_new_status_key), isNewStatusOn)
                .apply()
            if (com.bumptech.glide.c_2.k(context).getBoolean(
                    context.getString(R.string.notifications_new_status_key), true)
            ) {
                ue.d_2.a.c("pref->true")

                val activityManager = ob.a_2.g(context).a_3.getSystemService("activity")

                var serviceRunning = false
                // Matches by MyService's class name among the running services listed by the
                // activity manager.
                for (runningServiceInfo in (activityManager as ActivityManager).getRunningServices(
                    Integer.MAX_VALUE)) {

                    if (wd.h_2.L(
                            MyService::class.java.getName(),
                            runningServiceInfo.service.className,
                            true)
                    ) {
                        serviceRunning = true
                        break
                    }
                }
                if (!serviceRunning) {
                    ue.d_2.a.c("Service->Not Running..... Starting One")
                    try {
                        // From API 26 a service started from the background must go through
                        // startForegroundService; older versions use startService.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            context.startForegroundService(mServiceIntent)
                        } else {
                            context.startService(mServiceIntent)
                        }
                    } catch (e: Throwable) {
                        // A failure to start is reported through db.c_2 and x_2.E with
                        // "service_exception", then logged; it is not rethrown, so setup still
                        // completes.
                        db.c_2.a().b(e)
                        x_2.E(
                            context,
                            "service_exception"
                        )
                        ue.d_2.a.c("service_exception---->>>>${e.message}")
                    }
                } else {
                    ue.d_2.a.c("Service->Already Running")
                }
            } else {
                ue.d_2.a.c("pref->false")
                // stopService is called even if the service is not running.
                context.stopService(mServiceIntent)
            }
        }

        // get cookiemanager instance
        @JvmStatic
        fun getCookieManager(): CookieManager? {

            o7.k_2.A.c
            // The root and system uids get null without calling CookieManager.
            val myUid = Process.myUid()

            // not available to the root and system processes
            if (myUid == Process.ROOT_UID || myUid == Process.SYSTEM_UID) {
                return null
            }

            // Any Throwable from getInstance is logged and reported, and null is returned, so
            // callers must handle null in both cases.
            return try {
                CookieManager.getInstance()
            } catch (e: Throwable) {
                ee.j_2.c0("Failed to obtain CookieManager.", e)
                o7.k_2.A.g.h("ApiLevelUtil.getCookieManager", e)
                null
            }
        }

        @JvmStatic
        fun newFragmentWithArgs(
            pathSegment: String?, appPostViews: Int?, appPostLikes: Int?,
        ): WhatsAppFragment {
            // Null view and like counts are stored as 0; pathSegment is stored as given, even if
            // null.
            val fragment = WhatsAppFragment()

            val args = Bundle()
            args.putString("argument", pathSegment)
            args.putInt(
                "argument2", appPostViews ?: 0
            )
            args.putInt(
                "argument3", appPostLikes ?: 0
            )
            fragment.arguments = args
            return fragment
        }

        // launch external intent
        @JvmStatic
        fun launchIntent(
            context: Context, intent: Intent, intentUrl: r7.a_2?,
            listener: r7.l_2?, fromOverlay: Boolean,
        ): Boolean {
            // The overlay path takes a result code from k0_2.B and returns true only when that
            // code is 5; ActivityNotFoundException becomes code 6. intentUrl's g() runs only when
            // B returns without throwing, and the listener always receives the code through u.
            if (fromOverlay) {
                val uri = intent.data

                val error = try {
                    val result = k0_2.B(context, uri)
                    intentUrl?.g()
                    result
                } catch (e: ActivityNotFoundException) {
                    ee.j_2.e0(e.message)
                    6
                }
                listener?.u(error)
                return error == 5
            }

            // The direct path logs the intent URI, starts it with k0_2.p, then calls g() and
            // reports true. Only ActivityNotFoundException is caught and reported as false; any
            // other exception propagates.
            try {
                ee.j_2.J(
                    "Launching an intent: "
                            + intent.toURI()
                )
                o7.k_2.A.c
                k0_2.p(context, intent)
                intentUrl?.g()
                listener?.a(true)
                return true
            } catch (e: ActivityNotFoundException) {
                ee.j_2.e0(e.message)
                listener?.a(false)
                return false
            }
        }

        // launch intent
        @JvmStatic
        fun launchOverlayIntent(
            context: Context, openGMSG: r7.d_2?, intentUrl: r7.a_2?,
            listener: r7.l_2?,
        ): Boolean {
            if (openGMSG == null) {
                ee.j_2.e0("No intent data for launcher overlay.")
                return false
            }

            // dg.a(context) runs before the flag values below are read.
            dg.a(context)
            val fromOverlay: Boolean = openGMSG.V
            val intent = openGMSG.T

            // A prebuilt intent is launched as it stands, skipping URL building and both flag
            // lookups.
            if (intent != null) {
                return launchIntent(context, intent, intentUrl, listener, fromOverlay)
            }

            val intent1 = Intent()

            // A URL in N is required; O, P, Q and R are optional and each is applied only when
            // non-empty.
            if (TextUtils.isEmpty(openGMSG.N)) {
                ee.j_2.e0("Open GMSG did not contain a URL.")
                return false
            }

            // set data and type
            if (!TextUtils.isEmpty(openGMSG.O)) {
                intent1.setDataAndType(Uri.parse(openGMSG.N), openGMSG.O)
            } else {
                intent1.data = Uri.parse(openGMSG.N)
            }
            intent1.setAction("android.intent.action.VIEW")

            if (!TextUtils.isEmpty(openGMSG.P)) {
                intent1.setPackage(openGMSG.P)
            }
            if (!TextUtils.isEmpty(openGMSG.Q)) {
                // The component is split at the first slash only, so "pkg/pkg.ui.Main" gives
                // package "pkg" and class "pkg.ui.Main"; text without a slash aborts with false.
                val packageName = openGMSG.Q.split("/", limit = 2)
                if (packageName.size < 2) {
                    ee.j_2.e0("Could not parse component name from open GMSG: "
                                + openGMSG.Q)
                    return false
                }
                intent1.setClassName(packageName[0], packageName[1])
            }

            val intentFlags = openGMSG.R
            if (!TextUtils.isEmpty(intentFlags)) {
                var flags = 0
                try {
                    // Flags must be decimal: "268435456" adds FLAG_ACTIVITY_NEW_TASK, while
                    // "0x10000000" fails to parse and leaves 0, so addFlags changes nothing.
                    flags = intentFlags.toInt()
                } catch (ignored: NumberFormatException) {
                    ee.j_2.e0("Could not parse intent flags.")
                }

                intent1.addFlags(flags)
            }

            val setCustomTabsOptOutKey: yf = dg.a4
            // The cast to Boolean throws if the stored value is null or of another type; the same
            // holds for the fallback lookup below.
            val optOut = p7.q_2.d.c.a(setCustomTabsOptOutKey) as Boolean

            // Opting out adds FLAG_ACTIVITY_NEW_TASK plus the opt-out extra; only when not opted
            // out can the fallback flag pass the intent to k0_2.D before launch.
            if (optOut) {
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // opt out of Custom Tabs
                intent1.putExtra("android.support.customtabs.extra.user_opt_out", true)
            } else {
                val fallbackFlagKey: yf = dg.Z3
                val fallbackEnabled = p7.q_2.d.c.a(fallbackFlagKey) as Boolean

                if (fallbackEnabled) {
                    o7.k_2.A.c
                    k0_2.D(context, intent1)
                }
            }

            return launchIntent(context, intent1, intentUrl, listener, fromOverlay)
        }
    }

}
