// Stand-in for the package-private constructors of Play services' Status and GoogleSignInAccount
// (served; the library makes them only through its own creators): the fields are written in the
// class's own parcel layout and read back with its public CREATOR.
package ads.client;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import status.StatusInfo;
import writer.AppUtils;

import java.util.List;

public final class PlayParcels {
    private PlayParcels() {
    }

    /** A Status with a code, a message, a resolution and the connection result behind it. */
    public static Status status(int statusCode, String message, PendingIntent resolution, StatusInfo connectionResult) {
        Parcel parcel = Parcel.obtain();
        try {
            int start = AppUtils.beginObjectHeader(parcel, 20293);
            AppUtils.writeInt(parcel, 1, statusCode);
            AppUtils.writeString(parcel, 2, message);
            AppUtils.writeParcelable(parcel, 3, resolution, 0);
            AppUtils.writeParcelable(parcel, 4, connectionResult, 0);
            AppUtils.finishObjectHeader(parcel, start);
            parcel.setDataPosition(0);
            return Status.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /** A signed-in account with all its fields. */
    public static GoogleSignInAccount signInAccount(int versionCode, String id, String idToken, String email,
            String displayName, Uri photoUrl, String serverAuthCode, long expirationTimeSecs,
            String obfuscatedIdentifier, List<Scope> grantedScopes, String givenName, String familyName) {
        Parcel parcel = Parcel.obtain();
        try {
            int start = AppUtils.beginObjectHeader(parcel, 20293);
            AppUtils.writeInt(parcel, 1, versionCode);
            AppUtils.writeString(parcel, 2, id);
            AppUtils.writeString(parcel, 3, idToken);
            AppUtils.writeString(parcel, 4, email);
            AppUtils.writeString(parcel, 5, displayName);
            AppUtils.writeParcelable(parcel, 6, photoUrl, 0);
            AppUtils.writeString(parcel, 7, serverAuthCode);
            AppUtils.writeLong(parcel, 8, expirationTimeSecs);
            AppUtils.writeString(parcel, 9, obfuscatedIdentifier);
            AppUtils.writeTypedList(parcel, 10, grantedScopes);
            AppUtils.writeString(parcel, 11, givenName);
            AppUtils.writeString(parcel, 12, familyName);
            AppUtils.finishObjectHeader(parcel, start);
            parcel.setDataPosition(0);
            return GoogleSignInAccount.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
