/*
 * Watches one file or directory for all FileObserver events and passes each event, its name and
 * the stored path to the service's statusObserver. Events are dropped when the stored path is
 * null.
 */
package app.service;

import android.os.FileObserver;

import java.io.File;

import statussaver.statusdownloader.videodownloader.services.MyService;

public final class DirectoryObserver extends FileObserver {
    public final String path;
    public final MyService service;

    public DirectoryObserver(String str, MyService myService, File file) {
        super(file, FileObserver.ALL_EVENTS);
        this.path = str;
        this.service = myService;
    }

    @Override // android.os.FileObserver
    public final void onEvent(int event, String str) {
        String str2 = this.path;
        if (str2 != null) {
            this.service.statusObserver.invoke(event, str, str2);
        }
    }
}
