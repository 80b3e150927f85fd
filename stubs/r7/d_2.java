// Stand-in for Google Mobile Ads' AdLauncherIntentInfoParcel (not served): what an ad asks to open.
package r7;

import android.content.Intent;

public final class d_2 {
    /** Url. */
    public String N;
    /** Mime type. */
    public String O;
    /** Package name. */
    public String P;
    /** Component name as "package/class". */
    public String Q;
    /** Intent flags as text. */
    public String R;
    /** A prebuilt intent, used in place of the fields above. */
    public Intent T;
    /** Whether to launch through the overlay. */
    public boolean V;
}
