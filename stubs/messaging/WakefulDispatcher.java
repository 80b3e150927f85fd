// Stand-in for Firebase Messaging's FcmBroadcastProcessor (not served): sends an intent to
// the messaging service.
package messaging;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class WakefulDispatcher {
    public static final Object LOCK = new Object();

    private WakefulDispatcher() {
    }

    /** Starts the service with the intent; the task holds the start's result code (-1 started). */
    public static Task sendToService(Context context, Intent intent) {
        // Exceptions from startService propagate here, while Firebase's service starter turns them
        // into result codes.
        ComponentName started = context.startService(intent);
        return Tasks.forResult(started != null ? -1 : 404);
    }
}
