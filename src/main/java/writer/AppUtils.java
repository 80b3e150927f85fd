/*
 * Thin static forwards to SafeParcelWriter that always pass false for writing nulls. A
 * Parcelable's writer calls beginObjectHeader or beginHeader first, writes each field under its
 * own id, then passes the returned start to finishObjectHeader or finishHeader, which fills in the
 * object's length.
 */
package writer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * Play services' SafeParcelWriter under the app's names: each field is written with its id, and a
 * null value is left out, as the readers (SafeParcelReader) expect.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** Starts an object; the header id is the object header's (20293), the one the library writes. */
    public static int beginObjectHeader(Parcel parcel, int headerId) {
        // Returns the position where the header was written; keep it for the matching finish call,
        // or the object's length is never filled in and readers misparse what follows.
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        // Must run after every field is written, since the length it records covers everything
        // from start up to the parcel's current position.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /** The same as beginObjectHeader, under the other name the code uses. */
    public static int beginHeader(Parcel parcel, int headerId) {
        return beginObjectHeader(parcel, headerId);
    }

    public static void finishHeader(Parcel parcel, int start) {
        finishObjectHeader(parcel, start);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        SafeParcelWriter.writeInt(parcel, id, value);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        SafeParcelWriter.writeLong(parcel, id, value);
    }

    public static void writeFloat(Parcel parcel, int id, float value) {
        SafeParcelWriter.writeFloat(parcel, id, value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        SafeParcelWriter.writeBoolean(parcel, id, value);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        // With writeNull false a null string writes nothing, so the reader finds no field with
        // this id and keeps its default.
        SafeParcelWriter.writeString(parcel, id, value, false);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        SafeParcelWriter.writeBundle(parcel, id, value, false);
    }

    /** A list of strings, as the readers read it back (createStringList). */
    public static void writeList(Parcel parcel, int id, List value) {
        // The raw List is handed on as a list of strings, so it must hold only strings.
        SafeParcelWriter.writeStringList(parcel, id, value, false);
    }

    public static void writeIBinder(Parcel parcel, int id, IBinder value) {
        SafeParcelWriter.writeIBinder(parcel, id, value, false);
    }

    public static void writeIntArray(Parcel parcel, int id, int[] value) {
        SafeParcelWriter.writeIntArray(parcel, id, value, false);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        // flags are passed on to the value's writeToParcel.
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, false);
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] value, int flags) {
        SafeParcelWriter.writeTypedArray(parcel, id, value, flags, false);
    }

    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> value) {
        SafeParcelWriter.writeTypedList(parcel, id, value, false);
    }
}
