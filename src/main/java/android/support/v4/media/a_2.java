/*
 * Recreates AitEntry objects from a Parcel for the Parcelable framework.
 */
package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

import metadata.ait.AitEntry;

/**
 * The app's shared Parcelable creator under the name the code uses; kind 21, an application
 * information table entry (AitEntry), is the only kind built. It reads back what
 * AitEntry.writeToParcel wrote: the url, then the control code.
 */
public final class a_2 implements Parcelable.Creator {
   public final int kind;

   public a_2(int kind) {
      this.kind = kind;
   }

   @Override
   public Object createFromParcel(Parcel parcel) {
      // The url is read into a local first so the reads follow the written order. Inlining it into
      // the constructor call would read the int before the string, because Java evaluates
      // arguments left to right.
      String url = parcel.readString();
      return new AitEntry(parcel.readInt(), url);
   }

   @Override
   public Object[] newArray(int size) {
      return new AitEntry[size];
   }
}
