// Stand-in for the User Messaging Platform's internal consent web view (not served): a blank view
// with the host of its page.
package y8;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

public final class ConsentFormView extends View {
    public final ConsentFormHandler host = new ConsentFormHandler();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ConsentFormView(Context context) {
        super(context);
    }

    public void logEvent(String name, String value) {
        Log.d("UserMessagingPlatform", name + " " + value);
    }
}
