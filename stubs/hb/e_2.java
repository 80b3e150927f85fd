// Stand-in for the argument checks of Google's Firebase and Play services internals (not served
// under this name): p fails on a missing value, as Preconditions.checkNotNull does.
package hb;

import com.google.android.gms.common.internal.Preconditions;

public final class e_2 {
    private e_2() {
    }

    public static <T> T p(T value) {
        return Preconditions.checkNotNull(value);
    }
}
