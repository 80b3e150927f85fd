// Stand-in for Play services' internal get-service request (private to the library): what a client
// asks a service for; ParcelCreator writes and reads it (kind 27).
package connection;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import ads.client.ParcelCreator;
import status.ErrorRecord;

public final class ConnectionOptions implements Parcelable {
    public static final Parcelable.Creator<ConnectionOptions> CREATOR = new ParcelCreator(27);
    /** What a request asks for when it names no scopes. */
    public static final Scope[] DEFAULT_SCOPES = new Scope[0];
    /** What a request names when it names no features. */
    public static final ErrorRecord[] DEFAULT_ERRORS = new ErrorRecord[0];

    public final int versionCode;
    public final int timestamp;
    public final int networkExtras;
    public final String requestType;
    public final IBinder keywords;
    public final Scope[] isTestDevice;
    public final Bundle orientation;
    public final Account designedForFamilies;
    public final ErrorRecord[] publisherId;
    public final ErrorRecord[] adSize;
    public final boolean location;
    public final int query;
    public final boolean customTargeting;
    public final String publisherExtras;

    public ConnectionOptions(int versionCode, int timestamp, int networkExtras, String requestType, IBinder keywords,
            Scope[] isTestDevice, Bundle orientation, Account designedForFamilies, ErrorRecord[] publisherId,
            ErrorRecord[] adSize, boolean location, int query, boolean customTargeting, String publisherExtras) {
        this.versionCode = versionCode;
        this.timestamp = timestamp;
        this.networkExtras = networkExtras;
        this.requestType = requestType;
        this.keywords = keywords;
        this.isTestDevice = isTestDevice;
        this.orientation = orientation;
        this.designedForFamilies = designedForFamilies;
        this.publisherId = publisherId;
        this.adSize = adSize;
        this.location = location;
        this.query = query;
        this.customTargeting = customTargeting;
        this.publisherExtras = publisherExtras;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelCreator.writeToParcel(this, parcel, flags);
    }
}
