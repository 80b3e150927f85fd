// Stand-in for Google Mobile Ads' adapter status parcel (not served): the adapter's class name.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parcel holds only the class name string, so writeToParcel and CREATOR must stay matched.
 */
public final class xk implements Parcelable {
    public static final Parcelable.Creator<xk> CREATOR = new Parcelable.Creator<xk>() {
        @Override
        public xk createFromParcel(Parcel parcel) {
            return new xk(parcel.readString());
        }

        @Override
        public xk[] newArray(int size) {
            return new xk[size];
        }
    };

    public final String adapterClassName;

    public xk(String adapterClassName) {
        this.adapterClassName = adapterClassName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(adapterClassName);
    }
}
