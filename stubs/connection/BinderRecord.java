// Stand-in for Play services' internal resolve-account response (private to the library).
package connection;

import android.os.IBinder;

import status.StatusInfo;

public final class BinderRecord {
    public final int versionCode;
    public final IBinder accountAccessor;
    public final StatusInfo connectionResult;
    public final boolean saveDefaultAccount;
    public final boolean isFromCrossClientAuth;

    public BinderRecord(int versionCode, IBinder accountAccessor, StatusInfo connectionResult,
            boolean saveDefaultAccount, boolean isFromCrossClientAuth) {
        this.versionCode = versionCode;
        this.accountAccessor = accountAccessor;
        this.connectionResult = connectionResult;
        this.saveDefaultAccount = saveDefaultAccount;
        this.isFromCrossClientAuth = isFromCrossClientAuth;
    }
}
