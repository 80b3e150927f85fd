// Stand-in for Play services' internal resolve-account request (private to the library).
package connection;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class AccountInfo {
    public final int versionCode;
    public final Account account;
    public final int sessionId;
    public final GoogleSignInAccount signInAccount;

    public AccountInfo(int versionCode, Account account, int sessionId, GoogleSignInAccount signInAccount) {
        this.versionCode = versionCode;
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccount = signInAccount;
    }
}
