// Stand-in for Google Mobile Ads' internal parcel of one intent (not served).
package holders;

import android.content.Intent;

public final class IntentHolder {
    public final Intent intent;

    public IntentHolder(Intent intent) {
        this.intent = intent;
    }
}
