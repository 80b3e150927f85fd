/*
 * Null-aware equality: two nulls give true, one null gives false, and otherwise the first object's
 * equals decides.
 */
package objectutil;

import com.google.android.gms.common.internal.Objects;

/** Play services' Objects helper under the app's name. */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    /** Whether both are null or equal (Objects.equal). */
    public static boolean equal(Object first, Object second) {
        return Objects.equal(first, second);
    }
}
