// Stand-in for Google Mobile Ads' internal intent utilities (not served): starts the activities it
// is given.
package s7;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class k0_2 {
    /** Result code of a launch that succeeded. */
    public static final int LAUNCHED = 5;

    /** The web-view settings of the SDK. */
    public static final f0_2 l = new f0_2();

    /** Opens the uri in a viewer; ActivityNotFoundException passes to the caller. */
    public static int B(Context context, Uri uri) {
        p(context, new Intent(Intent.ACTION_VIEW, uri));
        return LAUNCHED;
    }

    /** Starts the activity, in a new task when the context is not an activity. */
    public static void p(Context context, Intent intent) {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Prepares the intent for the Custom Tabs fallback; the stand-in has no Custom Tabs session to add. */
    public static void D(Context context, Intent intent) {
    }
}
