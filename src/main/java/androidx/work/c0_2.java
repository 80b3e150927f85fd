/*
 * Gathers static pass-throughs called by short names: a background runner whose task gets a
 * context wrapping its receiver, a null check, the lifecycle scope lookup, a cursor column lookup,
 * and the safe-parcel readers a parcel creator calls field by field. The parcel helpers keep an
 * order: c0 reads the object header and gives its end, each field is then read by the reader
 * matching its header or stepped over with V, and p checks that reading stopped exactly at that
 * end.
 */
package androidx.work;

import android.database.Cursor;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import androidx.room.util.CursorUtil;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Static helpers the app reaches under one merged name: each member hands the work to the library
 * call it stands for.
 */
public final class c0_2 {
    /**
     * No instances; every member is static.
     */
    private c0_2() {
    }

    /** Background threads of doAsync, as many as Anko's (twice the processors). */
    private static final java.util.concurrent.ExecutorService ASYNC_EXECUTOR =
            java.util.concurrent.Executors.newFixedThreadPool(2 * Runtime.getRuntime().availableProcessors());

    /**
     * Anko's doAsync (Anko is not served): runs task on a background thread with the receiver in a
     * ge.a_2 context; a failure of the task is printed, as Anko's default handler does.
     */
    public static java.util.concurrent.Future<kotlin.Unit> o(Object receiver, kotlin.jvm.functions.Function1 task) {
        // The receiver goes in only through a WeakReference, and the lambda captures just the
        // context, so a queued task adds no strong hold on the receiver.
        ge.a_2 context = new ge.a_2(new java.lang.ref.WeakReference<>(receiver));
        // The pool is fixed, so when every thread is busy, new tasks wait in its queue instead of
        // starting threads.
        return ASYNC_EXECUTOR.submit(() -> {
            try {
                task.invoke(context);
            } catch (Throwable error) {
                error.printStackTrace();
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Fails with a NullPointerException when the value is null (Preconditions.checkNotNull). */
    public static <T> T r0(T value) {
        // Returning the value unchanged lets the check wrap an expression inline.
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    /** The lifecycle scope of an activity or fragment (LifecycleOwnerKt.getLifecycleScope). */
    public static LifecycleCoroutineScope s(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** The index of a column the cursor must have (CursorUtil.getColumnIndexOrThrow). */
    public static int r(Cursor cursor, String name) {
        // Throws IllegalArgumentException instead of giving -1 when no column matches.
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    // The safe-parcel reads of Play services (SafeParcelReader), as ParcelCreator calls them.

    /** validateObjectHeader: the end position of the object that starts here. */
    public static int c0(Parcel parcel) {
        // The returned end is the position the field loop reads up to and the value p is later
        // given.
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    /** skipUnknownField. */
    public static void V(Parcel parcel, int header) {
        // Uses the size in the header to step past a field the creator does not handle, so reading
        // continues at the next field.
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    /** ensureAtEnd. */
    public static void p(Parcel parcel, int end) {
        // Throws a ParseException when reading ended anywhere but end.
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    /** createString. */
    public static String j(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    /** readBoolean. */
    public static boolean C(Parcel parcel, int header) {
        return SafeParcelReader.readBoolean(parcel, header);
    }

    /** readInt. */
    public static int F(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    /** readLong. */
    public static long G(Parcel parcel, int header) {
        return SafeParcelReader.readLong(parcel, header);
    }

    /** createBundle. */
    public static Bundle f(Parcel parcel, int header) {
        return SafeParcelReader.createBundle(parcel, header);
    }

    /** createStringList. */
    public static ArrayList<String> l(Parcel parcel, int header) {
        return SafeParcelReader.createStringList(parcel, header);
    }

    /** createParcelable. */
    public static <T extends Parcelable> T i(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    /** createTypedArray. */
    public static <T> T[] m(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedArray(parcel, header, creator);
    }

    /** readIBinder. */
    public static IBinder E(Parcel parcel, int header) {
        return SafeParcelReader.readIBinder(parcel, header);
    }

    /** readSize: the length of the field that starts here. */
    public static int L(Parcel parcel, int header) {
        return SafeParcelReader.readSize(parcel, header);
    }

    /** Reads the field's length and fails unless it is the size a fixed-size value needs. */
    public static void A0(Parcel parcel, int header, int size) {
        // Example: an int field needs size 4; a header claiming 8 bytes fails with "Expected size
        // 4 got 8 (0x8)".
        int actual = SafeParcelReader.readSize(parcel, header);
        if (actual != size) {
            throw new SafeParcelReader.ParseException("Expected size " + size + " got " + actual + " (0x" + Integer.toHexString(actual) + ")", parcel);
        }
    }
}
