package parcelbase;

/** Play services' AbstractSafeParcelable under a second name the code uses. */
public abstract class AbstractParcelable extends parcelable.BaseParcelable {
}
