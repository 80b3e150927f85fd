// Stand-in for Google Mobile Ads' internal ad launcher intent parcel (not served): what an ad click
// opens.
package intents;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import ads.client.ParcelCreator;
import writer.AppUtils;

public final class IntentRecord implements Parcelable {
    public static final Parcelable.Creator<IntentRecord> CREATOR = new ParcelCreator(8);

    public final String action;
    public final String url;
    public final String mimeType;
    public final String packageName;
    public final String componentName;
    public final String intentFlags;
    public final String intentExtras;
    public final Intent intent;
    public final IBinder listener;
    public final boolean useLauncher;

    public IntentRecord(String action, String url, String mimeType, String packageName, String componentName,
            String intentFlags, String intentExtras, Intent intent, IBinder listener, boolean useLauncher) {
        this.action = action;
        this.url = url;
        this.mimeType = mimeType;
        this.packageName = packageName;
        this.componentName = componentName;
        this.intentFlags = intentFlags;
        this.intentExtras = intentExtras;
        this.intent = intent;
        this.listener = listener;
        this.useLauncher = useLauncher;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes each field under the id its reader (ParcelCreator) reads it by. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = AppUtils.beginObjectHeader(parcel, 20293);
        AppUtils.writeString(parcel, 2, action);
        AppUtils.writeString(parcel, 3, url);
        AppUtils.writeString(parcel, 4, mimeType);
        AppUtils.writeString(parcel, 5, packageName);
        AppUtils.writeString(parcel, 6, componentName);
        AppUtils.writeString(parcel, 7, intentFlags);
        AppUtils.writeString(parcel, 8, intentExtras);
        AppUtils.writeParcelable(parcel, 9, intent, flags);
        AppUtils.writeIBinder(parcel, 10, listener);
        AppUtils.writeBoolean(parcel, 11, useLauncher);
        AppUtils.finishObjectHeader(parcel, start);
    }
}
