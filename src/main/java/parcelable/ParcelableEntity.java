/*
 * A final saved-state type with no fields of its own, built over a null superstate, with a static
 * CREATOR for Android parceling.
 */
package parcelable;

import android.os.Parcelable;

import t2.AbsSavedState;

import v2.ParcelableCreator;

public final class ParcelableEntity extends AbsSavedState {

    public static final Parcelable.Creator<ParcelableEntity> CREATOR = new ParcelableCreator(17);

    protected ParcelableEntity() {
        super(null);
    }
}
