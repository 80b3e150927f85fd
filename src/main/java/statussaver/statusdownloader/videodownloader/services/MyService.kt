/*
 * Started service that registers a receiver for "main.act.pause" and launches a StatusScanner
 * coroutine in onCreate. Each start command either handles a "stop_service" action, switching off
 * two preferences and stopping, or on Android O and later posts a foreground notification. That
 * notification opens SettingsActivity and carries a stop action. The service holds the two
 * WhatsApp status folder definitions and a list of FileObservers that onDestroy stops. A companion
 * function copies a status item through Helper, picking DocumentFile or File by API level.
 */
package statussaver.statusdownloader.videodownloader.services

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.FileObserver
import android.os.IBinder
import android.preference.PreferenceManager
import android.util.Log

import androidx.appcompat.widget.j1_2
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.google.android.gms.internal.ads.wy0

import java.io.File
import java.util.ArrayList
import java.util.Random

import media.StatusFolder
import media.MediaItem2

import app.service.ServiceLazyFactory
import app.service.PauseReceiver
import app.service.StatusScanner

import callbacks.CopyCallbacks

import compat.ApiCompat
import compat.ChannelSetup

import statussaver.statusdownloader.videodownloader.R
import statussaver.statusdownloader.videodownloader.activities.SettingsActivity
import statussaver.statusdownloader.videodownloader.utils.Helper

import statusobserver.NewStatusObserver

import logging.LogProvider

import config.AdsUtils

import crash.CrashLogger

import androidx.documentfile.provider.DocumentFile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@SuppressLint("InlinedApi")
class MyService : Service() {

    /**
     * The Helper is built on first use by ServiceLazyFactory with code 0 and cast from the lazy's
     * untyped value.
     */
    fun getHelper(): Helper = helperLazy.value as Helper
    val helperLazy = lazy(ServiceLazyFactory(this, 0))

    /**
     * Every coroutine in serviceScope is a child of this job, so cancelling it in onDestroy ends
     * the StatusScanner work.
     */
    val serviceJob = Job()
    val serviceScope = CoroutineScope(Dispatchers.Default + serviceJob)

    @JvmField
    val observers: ArrayList<FileObserver> = ArrayList()
    @JvmField
    val statusObserver = NewStatusObserver(this)
    @JvmField
    val stopIntent = lazy(ServiceLazyFactory(this, 2))
    /**
     * Built lazily by factory code 1 and cast to PendingIntent when the notification's stop action
     * is added.
     */
    val stopPendingIntent = lazy(ServiceLazyFactory(this, 1))
    val storageRoots = run {
        val separator = File.separator
        val whatsappStatusesLocation1 = wy0.l(
            "Android/media", separator,
            "com.whatsapp/WhatsApp/Media/.Statuses"
        )
        val whatsappStatusesLocation3 = wy0.l(
            "Android/media", separator,
            "com.whatsapp.w4b/WhatsApp Business/Media/.Statuses"
        )
        // Two folders: id 1 for WhatsApp and id 3 for WhatsApp Business, each with a relative path
        // and its Android/media location; the final flag is true only for the first.
        arrayListOf(
            StatusFolder(
                1,
                R.string.status,
                R.drawable.bottom_nav_whatsapp_selector,
                "WhatsApp/Media/.Statuses",
                whatsappStatusesLocation1,
                true,
            ),
            StatusFolder(
                3,
                R.string.b_status,
                R.drawable.bottom_nav_business_selector,
                "WhatsApp Business/Media/.Statuses",
                whatsappStatusesLocation3,
                false,
            )
        )
    }
    @JvmField
    var startCount = 0
    val pauseReceiver = PauseReceiver(this)
    /**
     * Returning null means clients can only start this service, never bind to it.
     */
    public override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        val intentFilter = IntentFilter()
        intentFilter.addAction("main.act.pause")
        if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On Android 13 and later registration goes through ApiCompat; older versions use the
            // plain call.
            ApiCompat.registerReceiver(this, pauseReceiver, intentFilter)
        } else {
            registerReceiver(pauseReceiver, intentFilter)
        }
        serviceScope.launch(
            block = StatusScanner(
                this,
                this
            )
        )
    }

    override fun onDestroy() {
        // The whole loop sits in one runCatching, so an observer that throws skips the rest.
        // Clearing, job cancellation and receiver removal still run.
        runCatching {
            for (o in observers) {
                o.stopWatching()
            }
        }
        observers.clear()
        serviceJob.cancel()
        // Matches the registration in onCreate; onDestroy must run only after onCreate has
        // registered.
        unregisterReceiver(pauseReceiver)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, as in a sticky restart, never matches, so it falls through to the
        // foreground setup.
        if ("stop_service" == intent?.action) {
            LogProvider.logger.info("called to cancel service")
            val preferences = PreferenceManager.getDefaultSharedPreferences(this)

            val pk = getString(R.string.notifications_new_status_key)
            preferences.edit()
                .putBoolean(pk, false)
                .apply()
            val ak = getString(R.string.auto_save_status_key)
            preferences.edit()
                .putBoolean(ak, false)
                .apply()
            // Both the new-status notification and auto-save preferences are off before stopping.
            stopSelf()
            return START_STICKY
        }
        // Below Android O no notification is posted and the command just returns START_STICKY.
        if (SDK_INT >= Build.VERSION_CODES.O) {
            LogProvider.logger.debug("init foreground")
            // start foreground
            runCatching {
                val intent = Intent(applicationContext, SettingsActivity::class.java)
                intent.putExtra("Reference", true)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                val pendingIntent =
                    PendingIntent.getActivity(
                        this, Random().nextInt(1000000), intent, PendingIntent.FLAG_IMMUTABLE
                    )
                Log.e(
                    "TAG",
                    "initForeground: ->>>" + AdsUtils.isEnabled("is_service_icon_dot")
                )
                val builder = NotificationCompat.Builder(this, "Status Notification")
                // Builder setup has its own runCatching. On failure it logs and calls stopSelf,
                // but the code below still builds and posts the notification.
                builder.runCatching {
                    this.setSmallIcon(if (AdsUtils.isEnabled("is_service_icon_dot")) R.drawable.service_icon_dot else R.drawable.service_icon)
                    this.setContentIntent(pendingIntent)
                    this.setContentTitle(getText(R.string.service_notification_title))
                    this.setContentText(getText(R.string.service_notification_msg))
                    this.setColor(ContextCompat.getColor(this@MyService, R.color.colorPrimary))
                    this.addAction(
                        0,
                        getString(R.string.stop),
                        stopPendingIntent.value as PendingIntent
                    )
                }.onFailure {
                    CrashLogger.get().log(it)
                    stopSelf()
                }
                val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                if (SDK_INT >= Build.VERSION_CODES.O) {
                    ChannelSetup.prepare()
                    // The channel is created before the notification is posted.
                    manager.createNotificationChannel(ApiCompat.createChannel())
                }
                if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // On Android 13 and later the built notification goes to j1_2.t; older
                    // versions call startForeground with id 1001.
                    j1_2.t(
                        this,
                        builder.build()
                    )
                } else {
                    startForeground(1001, builder.build())
                }
            }.onFailure {
                // Any failure in the foreground setup is logged and the service stops itself.
                CrashLogger.get().log(it)
                stopSelf()
            }
        }
        return START_STICKY
    }


    companion object {

        const val INITIAL_STATE = 0

        @JvmStatic
        fun copyStatus(service: MyService, item: MediaItem2) {
            runCatching {
                if (SDK_INT >= Build.VERSION_CODES.R) {
                    val documentFile = DocumentFile.fromSingleUri(service.applicationContext, Uri.parse(item.uri!!))!!
                    service.getHelper().copyFile(
                        documentFile,
                        null,
                        false, CopyCallbacks.documentCallback
                    )
                } else {
                    val helper = service.getHelper()
                    helper.copyFile(
                        File(Uri.parse(item.uri!!).path!!),
                        null,
                        false, CopyCallbacks.fileCallback
                    )
                }
            }.onFailure {
                // A copy that fails here (no uri or path, or the helper throws) is logged.
                CrashLogger.get().log(it)
            }
        }
    }
}
