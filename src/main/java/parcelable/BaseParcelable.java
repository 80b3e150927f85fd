package parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** Play services' AbstractSafeParcelable under the app's name: a safe parcelable with no special contents. */
public abstract class BaseParcelable extends AbstractSafeParcelable {
}
