// Stand-in for Google Mobile Ads' internal proxy to a remote IMuteThisAdReason (not served): code 1
// asks for the id, code 2 for the description, as MuteThisAdReason answers them.
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.nb_2;

public final class MuteThisAdReasonProxy extends nb_2 implements IMuteThisAdReason {
    public MuteThisAdReasonProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IMuteThisAdReason", 0);
    }

    @Override
    public String getId() {
        return readString(1);
    }

    @Override
    public String getDescription() {
        return readString(2);
    }

    private String readString(int code) {
        Parcel reply = F1(Y(), code);
        String value = reply.readString();
        reply.recycle();
        return value;
    }
}
