/*
 * Receiving side of the inspector-closed callback. It takes incoming transactions under the
 * listener descriptor, unpacks the MetaRecord and passes it to onAdInspectorClosed, which
 * subclasses must supply.
 */
package ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.ob_2;
import com.google.android.gms.internal.ads.pb_2;

public abstract class AdInspectorClosedListenerStub extends ob_2 implements AdInspectorClosedListener {
    public AdInspectorClosedListenerStub() {
        super("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
    }

    @Override
    public final boolean U3(int code, Parcel parcel, Parcel reply) {
        // Only transaction code 1 is handled. Any other code returns false without reading the
        // parcel.
        if (code != 1) {
            return false;
        }
        // The MetaRecord is read through its CREATOR, and pb_2.b is called on the parcel before
        // the listener runs and before the reply gets its no-exception header.
        MetaRecord metaRecord = (MetaRecord) pb_2.a(parcel, MetaRecord.CREATOR);
        pb_2.b(parcel);
        onAdInspectorClosed(metaRecord);
        reply.writeNoException();
        return true;
    }
}
