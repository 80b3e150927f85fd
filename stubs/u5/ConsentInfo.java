// Stand-in for the User Messaging Platform's ConsentInformation (not served): there is no consent
// server here, so consent counts as not required, that is obtained.
package u5;

import android.content.Context;

public final class ConsentInfo {
    private static ConsentInfo instance;

    private ConsentInfo() {
    }

    public static synchronized ConsentInfo get(Context context) {
        if (instance == null) {
            instance = new ConsentInfo();
        }
        return instance;
    }

    /** Whether consent is obtained or not required. */
    public boolean isObtained() {
        return true;
    }
}
