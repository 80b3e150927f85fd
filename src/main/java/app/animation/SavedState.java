/*
 * Parcelable view state for an animation: name, progress, playing flag, image folder and two
 * resource ids, restored through a shared CREATOR.
 */
package app.animation;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class SavedState extends View.BaseSavedState {
   public static final Parcelable.Creator<SavedState> CREATOR = new v2.d_2(22);
   public String animationName;
   public float progress;
   public boolean playing;
   public String imagesFolder;
   public int fallbackResId;
   public int position;
   public int resId;

   public SavedState(final Parcel parcel) {
      super(parcel);
      // Reads must follow the write order in writeToParcel: name, progress, flag, folder, resId,
      // fallbackResId; swapping any two would mix up fields.
      this.animationName = parcel.readString();
      this.progress = parcel.readFloat();
      boolean isPlaying;
      // Any stored int other than 1 restores as not playing.
      if (parcel.readInt() == 1) {
         isPlaying = true;
      } else {
         isPlaying = false;
      }

      this.playing = isPlaying;
      this.imagesFolder = parcel.readString();
      this.resId = parcel.readInt();
      this.fallbackResId = parcel.readInt();
   }

   @Override
   public final void writeToParcel(final Parcel parcel, final int flags) {
      super.writeToParcel(parcel, flags);
      parcel.writeString(this.animationName);
      parcel.writeFloat(this.progress);
      byte playingFlag;
      if (this.playing) {
         playingFlag = 1;
      } else {
         playingFlag = 0;
      }

      // The boolean is written as an int, 1 or 0, to match the read side.
      parcel.writeInt(playingFlag);
      parcel.writeString(this.imagesFolder);
      parcel.writeInt(this.resId);
      parcel.writeInt(this.fallbackResId);
   }
}
