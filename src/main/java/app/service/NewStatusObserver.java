/*
 * FileObserver on a folder path that logs every event and, for four specific event codes, posts a
 * notification built by the worker saying a new status was found. Other events are only logged.
 */
package app.service;

import android.content.Context;
import android.os.FileObserver;
import android.util.Log;

import app.ratingdialog.StringConcat;
import g0.j0_2;

import statussaver.statusdownloader.videodownloader.R;
import statussaver.statusdownloader.videodownloader.services.FileObserverWorker;

public final class NewStatusObserver extends FileObserver {
    public final FileObserverWorker worker;

    public NewStatusObserver(FileObserverWorker worker, String str) {
        super(str);
        this.worker = worker;
    }

    @Override // android.os.FileObserver
    public final void onEvent(int event, String str) {
        Log.d("FileObserverWorker", "File event detected: " + event + "   " + str + "  \n   " + this.worker.statusFolderPath);
        // Only these event codes lead to a notification; any other code falls through to the final
        // log line.
        if (event == 64 || event == 128 || event == 256 || event == 512) {
            Log.d("FileObserverWorker", "File event detected: create true " + event);
            Context applicationContext = this.worker.getApplicationContext();
            FileObserverWorker fileObserverWorker = this.worker;
            j0_2 notifier = new j0_2(applicationContext);
            // The id 1002 goes both to buildNotification and to the notifier call, and both texts
            // are resource strings prefixed with "worker ".
            notifier.b(1002, fileObserverWorker.buildNotification(1002, StringConcat.concat("worker ", fileObserverWorker.context.getString(R.string.new_status_found)), "worker " + fileObserverWorker.context.getString(R.string.new_status_available)).a());
            return;
        }
        Log.d("FileObserverWorker", "File event detected: create false " + event);
    }
}
