/*
 * Declares the two getters a Binder-backed implementation answers: the adapter creator and the
 * lite SDK version parcel.
 */
package ads.client;

import android.os.IInterface;

import com.google.android.gms.internal.ads.um;

/**
 * Extends IInterface, so implementations can be passed across a Binder boundary.
 */
public interface ILiteSdkInfo extends IInterface {
    um getAdapterCreator();

    LiteSdkVersionsParcel getLiteSdkVersion();
}
