/*
 * Local binder object that carries a mute-this-ad reason's id and description and answers remote
 * requests for either string. Its asInterface turns any binder into an IMuteThisAdReason,
 * preferring an object in the same process over a proxy.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.ob_2;

public final class MuteThisAdReason extends ob_2 implements IMuteThisAdReason {

    public final String id;

    public final String description;

    public MuteThisAdReason(String id, String description) {
        super("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
        this.id = id;
        this.description = description;
    }

    /**
     * A null binder gives null. If queryLocalInterface finds an IMuteThisAdReason in this process,
     * that object is returned directly, and otherwise calls go through a new
     * MuteThisAdReasonProxy.
     */
    public static IMuteThisAdReason asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface(
                "com.google.android.gms.ads.internal.client.IMuteThisAdReason");
        return localInterface instanceof IMuteThisAdReason iMuteThisAdReason ? iMuteThisAdReason
                : new MuteThisAdReasonProxy(iBinder);
    }

    @Override
    public final boolean U3(int code, Parcel parcel, Parcel reply) {
        // Code 1 answers with the id and code 2 with the description, each writing the
        // no-exception header before the string. Any other code returns false.
        if (code == 1) {
            String reason = getId();
            reply.writeNoException();
            reply.writeString(reason);
            return true;
        }
        if (code != 2) {
            return false;
        }
        String reason = getDescription();
        reply.writeNoException();
        reply.writeString(reason);
        return true;
    }

    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final String getDescription() {
        return description;
    }
}
