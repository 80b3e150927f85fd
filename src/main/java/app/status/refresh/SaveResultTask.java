/*
 * invoke always runs execute and returns Unit, so mode alone picks the work. Modes 0 and 1 behave
 * the same: they take the first MediaItem2 in data and, if it has a path, call
 * MainActivity.onFileChanged with that path and the fragment's mediaType. Any other mode treats
 * data as a Function1 called with activity, and hands any Throwable it throws to fragment, used as
 * an optional Function1 error callback. The fields are typed Object because their meaning changes
 * with mode.
 */
package app.status.refresh;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import java.io.Serializable;
import java.util.ArrayList;
import media.MediaItem2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import statussaver.statusdownloader.videodownloader.activities.MainActivity;

public final class SaveResultTask extends Lambda implements Function0 {
    public final int mode;
    /**
     * In modes 0 and 1 this is an ArrayList of MediaItem2 and activity must be a MainActivity. In
     * other modes it is the Function1 to run.
     */
    public final Serializable data;
    public final Object activity;
    public final Object fragment;

    public SaveResultTask(int mode, Serializable data, Object activity, Object fragment) {
        super(0);
        this.mode = mode;
        this.data = data;
        this.activity = activity;
        this.fragment = fragment;
    }

    public final void execute() {
        switch (this.mode) {
            case 0: {
                ArrayList<MediaItem2> list = (ArrayList<MediaItem2>) this.data;
                // firstOrNull yields null for an empty list, so nothing happens; only the first
                // item's path is reported.
                MediaItem2 item = (MediaItem2) CollectionsKt.firstOrNull(list);
                if (item != null) {
                    String path = item.path;
                    if (path != null) {
                        MainActivity activity = (MainActivity) this.activity;
                        activity.onFileChanged(path, ((WhatsAppFragment) this.fragment).mediaType);
                    }
                }
                return;
            }

            case 1: {
                ArrayList<MediaItem2> list = (ArrayList<MediaItem2>) this.data;
                MediaItem2 item = (MediaItem2) CollectionsKt.firstOrNull(list);
                if (item != null) {
                    String filePath = item.path;
                    if (filePath != null) {
                        MainActivity activity = (MainActivity) this.activity;
                        activity.onFileChanged(filePath, ((WhatsAppFragment) this.fragment).mediaType);
                    }
                }
                return;
            }

            default: {
                // Run the callback and hand any failure to the optional error callback
                try {
                    Function1 callback = (Function1) this.data;
                    callback.invoke(this.activity);
                } catch (Throwable e) {
                    Function1 onError = (Function1) this.fragment;
                    // With no error callback, the failure is swallowed.
                    if (onError != null) {
                        onError.invoke(e);
                    }
                }
                return;
            }
        }
    }

    @Override
    public Object invoke() {
        Unit result = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                execute();
                break;
            }

            case 1: {
                execute();
                break;
            }

            default: {
                execute();
                break;
            }
        }
        return result;
    }
}
