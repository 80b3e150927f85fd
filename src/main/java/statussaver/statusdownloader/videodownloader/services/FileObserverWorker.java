/*
 * Long-running worker that watches the WhatsApp statuses folder with a NewStatusObserver until the
 * work is stopped, and posts notifications about its own progress. doWork posts a start
 * notification, builds and starts the observer, then polls once a second. When five or more
 * minutes have passed since the report time stored in preferences, it posts another notification
 * and saves the new time. After the first such report it also hands a WorkIdTask for its own id to
 * the work manager's serial executor. Both the end of doWork and onStopped stop the observer, and
 * onStopped also posts a stop notification.
 */
package statussaver.statusdownloader.videodownloader.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.FileObserver;
import android.util.Log;

import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.ListenableWorker;
import androidx.core.app.NotificationCompat;

import compat.ChannelOutlines;

import factory.HelperFactory;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import notifications.NotificationBuilder;
import notifications.NotificationManagerHelper;

import app.service.NewStatusObserver;

import compat.ChannelSetup;

import prefs.AppPrefs;

import statussaver.statusdownloader.videodownloader.R;

import taskexec.SerialTaskExecutor;

import utils.AppUtils;

import workimpl.WorkManagerCore;

import worktasks.WorkIdTask;

public final class FileObserverWorker extends Worker {
    /**
     * Preferences key that holds the time of the last periodic report, in epoch milliseconds.
     */
    public final String lastExecutionKey;
    /**
     * Stays true until the first periodic report of this worker instance has run.
     */
    public boolean initialRun = true;
    /**
     * Kept in a field so that onStopped can stop the same observer that doWork started.
     */
    public NewStatusObserver observer;
    public final Context context;
    public final String statusFolderPath;

    public FileObserverWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        this.context = context;
        this.lastExecutionKey = "last_execution_time";
        this.statusFolderPath = "/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/.Statuses";
    }

    /**
     * Builds a notification on channel 1001 with the service icon, a title and length-limited
     * text, shown with alert-once. The id argument picks between a quiet style and an alerting
     * style.
     */
    public final NotificationBuilder buildNotification(int id, String title, String text) {
        new Intent(this.context, (Class<?>) MyService.class);
        NotificationBuilder builder = new NotificationBuilder(this.context, "1001");
        Notification notification = builder.notification;
        notification.icon = R.drawable.service_icon;
        builder.setContentTitle(title);
        builder.contentText = NotificationBuilder.limitCharSequenceLength(text);
        builder.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true);
        // Ids other than 1001 (here 1002 and 1003) become auto-cancelling alerts with max
        // priority, default sound and vibration. Id 1001 gets none of these.
        if (id != 1001) {
            builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
            builder.priority = NotificationCompat.PRIORITY_MAX;
            notification.defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        }
        int i2 = Build.VERSION.SDK_INT;
        // On API 26 and above a channel must exist before posting. Its importance is high for
        // alerting ids and minimum for 1001, and the builder is bound to channel id 1001.
        if (i2 >= 26) {
            ChannelSetup.prepare();
            NotificationChannel channel = ChannelOutlines.createChannel(id != 1001 ? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_MIN);
            ChannelOutlines.setupChannel(channel);
            ChannelOutlines.completeChannel(channel);
            ((NotificationManager) this.context.getSystemService(NotificationManager.class)).createNotificationChannel(channel);
            builder.channelId = "1001";
        }
        return builder;
    }

    @Override
    public final Result doWork() {
        Log.d("FileObserverWorker", "File event detected: " + this.statusFolderPath);
        NotificationManagerHelper notificationManager = new NotificationManagerHelper(getApplicationContext());
        notificationManager.notify(1003, buildNotification(1003, "work manager started", "worker thread is working reporting at ".concat(AppUtils.formatTime("hh:mm:ss.SSS - dd MMM  ", System.currentTimeMillis()))).build());
        // A new observer is built on each doWork call and replaces the field's previous value.
        NewStatusObserver newStatusObserver = new NewStatusObserver(this, this.statusFolderPath);
        this.observer = newStatusObserver;
        newStatusObserver.stopWatching();
        FileObserver fileObserver = this.observer;
        if (fileObserver != null) {
            fileObserver.startWatching();
        }
        // Only isStopped ends this loop; each pass sleeps one second.
        while (!isStopped()) {
            try {
                Log.d("FileObserverWorker", "worker thread");
                long currentTimeMillis = System.currentTimeMillis();
                AppPrefs preferences = HelperFactory.getPreferences(this.context);
                Intrinsics.checkNotNullParameter(this.lastExecutionKey, "key");
                // Report at most once every five minutes
                if ((currentTimeMillis - preferences.sharedPreferences.getLong(this.lastExecutionKey, 0L)) / 60000 >= 5) {
                    NotificationManagerHelper notificationManager2 = new NotificationManagerHelper(getApplicationContext());
                    notificationManager2.notify(1002, buildNotification(1002, "work manager testing", "worker thread is working reporting at " + AppUtils.formatTime("hh:mm:ss.SSS - dd MMM  ", currentTimeMillis)).build());
                    HelperFactory.getPreferences(this.context).putLong(this.lastExecutionKey, currentTimeMillis);
                    // The first report of this instance only notifies and stores the time. Later
                    // reports also submit the task with this worker's id.
                    if (!this.initialRun) {
                        WorkManagerCore workManager = WorkManagerCore.getInstance(this.context);
                        UUID id = getId();
                        WorkIdTask task = new WorkIdTask(workManager, id, 0);
                        ((SerialTaskExecutor) workManager.taskExecutor).execute(task);
                    }
                    this.initialRun = false;
                }
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                Log.e("FileObserverWorker", "Error while sleeping.", e);
            }
        }
        Log.d("FileObserverWorker", "worker thread stopped 1");
        FileObserver fileObserver2 = this.observer;
        if (fileObserver2 != null) {
            fileObserver2.stopWatching();
        }
        // Returns success with empty output data once the worker has been stopped.
        return new ListenableWorker.Result.Success(Data.EMPTY);
    }

    @Override
    public final void onStopped() {
        Log.d("FileObserverWorker", "worker thread  stopped");
        super.onStopped();
        FileObserver fileObserver = this.observer;
        if (fileObserver != null) {
            fileObserver.stopWatching();
        }
        long currentTimeMillis = System.currentTimeMillis();
        NotificationManagerHelper notificationManager = new NotificationManagerHelper(getApplicationContext());
        notificationManager.notify(1001, buildNotification(1001, "work manager stopped", "worker thread stopped at ".concat(AppUtils.formatTime("hh:mm:ss.SSS ", currentTimeMillis))).build());
    }
}
