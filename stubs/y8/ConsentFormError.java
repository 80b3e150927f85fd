// Stand-in for the User Messaging Platform's internal form error (not served): report logs it.
package y8;

import android.util.Log;

public final class ConsentFormError {
    public final int code;
    public final String message;

    public ConsentFormError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public void report() {
        Log.w("UserMessagingPlatform", code + ": " + message);
    }
}
