/*
 * Parcelable creator for DocFileCustom: it rebuilds one instance from a parcel through the parcel
 * constructor, and allocates typed arrays of the requested size.
 */
package app.handlers;

import android.os.Parcel;
import android.os.Parcelable;

import statussaver.statusdownloader.videodownloader.utils.DocFileCustom;

public final class DocFileCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new DocFileCustom(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new DocFileCustom[size];
    }
}
