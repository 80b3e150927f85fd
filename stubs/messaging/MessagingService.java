// Stand-in for Firebase Messaging's EnhancedIntentService (not served): finishes the
// handling of an intent.
package messaging;

import android.content.Intent;

public abstract class MessagingService {
    public static final int SERVICE_ID = 0;

    public abstract void finishTask(Intent intent);
}
