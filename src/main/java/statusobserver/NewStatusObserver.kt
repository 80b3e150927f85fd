/*
 * Reacts to file-system events: invoke receives an event code, a file name and its folder path. It
 * acts only on files created in or moved into that folder. Each such event may post a notification
 * that opens MainActivity, may start AutoSaveCoroutine on the folder, or both. Each step is gated
 * by its own boolean preference, and both preferences default to false. The held service object
 * must be a MyService, because invoke casts it before use.
 */
package statusobserver

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.FileObserver
import android.preference.PreferenceManager
import g0.t_2
import h0.b_2
import j.NotificationChannelFactory
import java.util.Random
import od.q_2
import pd.h_2
import app.service.AutoSaveCoroutine
import compat.ChannelSetup
import statussaver.statusdownloader.videodownloader.R
import statussaver.statusdownloader.videodownloader.activities.MainActivity
import statussaver.statusdownloader.videodownloader.services.MyService
import logging.LogProvider
import wa.a_2
import xd.b0_2
import xd.l0_2
import y8.AdsUtils

class NewStatusObserver(@JvmField val service: Any) : h_2(3),
    (Int, String?, String) -> Any? {
    override fun invoke(event: Int, path: String?, parentPath: String): Unit {
        // keep only the event type bits
        val currentEvent = event and 0xFFF
        LogProvider.logger.info("observer event call back " + path + " event " + currentEvent)
        // An event with no file name is logged above but otherwise ignored.
        if (path == null || path.isEmpty()) {
            return Unit
        }
        if (currentEvent == FileObserver.CREATE || currentEvent == FileObserver.MOVED_TO) {
            // This cast throws ClassCastException if service is not a MyService.
            val service = this.service as MyService
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(service)
            if (sharedPreferences.getBoolean(
                    service.getString(R.string.notifications_new_status_key),
                    false
                )
            ) {
                val intent3 = Intent(service.applicationContext, MainActivity::class.java)
                intent3.putExtra("Reference", true)
                intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                val rnd = Random()
                // The random request code, in the range 0 to 999999, keeps a new PendingIntent
                // from matching an earlier one that has the same intent, though a collision is
                // still possible.
                val requestCode = rnd.nextInt(1_000_000)
                val pIntent: PendingIntent = PendingIntent.getActivity(
                    service,
                    requestCode,
                    intent3,
                    PendingIntent.FLAG_IMMUTABLE
                )
                val notificationBuilder: t_2 = t_2(service, "New Status Alert")
                notificationBuilder.f(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                notificationBuilder.s.icon = if (AdsUtils.getFirebaseRemoteConfigBoolean("is_service_icon_dot")) {
                    R.drawable.service_icon_dot
                } else {
                    R.drawable.service_icon
                }
                notificationBuilder.g = pIntent
                notificationBuilder.c(service.getText(R.string.new_status_found))

                // default priority
                notificationBuilder.j = 0
                notificationBuilder.p = 1
                notificationBuilder.s.defaults =
                    Notification.DEFAULT_VIBRATE or Notification.DEFAULT_SOUND
                notificationBuilder.f = t_2.b(service.getText(R.string.click_here_to_view))
                notificationBuilder.o = b_2.a(service, R.color.colorPrimary)
                notificationBuilder.d(Notification.FLAG_ONLY_ALERT_ONCE, true)
                notificationBuilder.d(Notification.FLAG_AUTO_CANCEL, true)
                val notificationManager = service.getSystemService(Context.NOTIFICATION_SERVICE)
                        as NotificationManager
                // Notification channels exist only from Android O onward. Creating a channel that
                // already exists changes nothing, so repeating this on every event is harmless.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ChannelSetup.prepare()
                    notificationManager.createNotificationChannel(NotificationChannelFactory.create())
                }
                // Because the id is fixed at 1002, each new alert replaces the previous one
                // instead of stacking.
                notificationManager.notify(1002, notificationBuilder.a())
            }
            // The auto-save check runs independently of the notification setting, so one event can
            // trigger either step, both or neither.
            val sharedPreferences1 = PreferenceManager.getDefaultSharedPreferences(service)
            if (sharedPreferences1.getBoolean(
                    service.getString(R.string.auto_save_status_key),
                    false
                )
            ) {
                // AutoSaveCoroutine receives parentPath, the folder, not the new file's name held
                // in path.
                a_2.j(l0_2.M, b0_2.b, 0, AutoSaveCoroutine(service, parentPath, null), 2)
            }
        }

        return Unit
    }
}
