package common;

import android.content.Context;
import android.view.View;

/** Small app helpers under one name. */
public final class AppUtils {
    private AppUtils() {
    }

    /** kotlin's Result.throwOnFailure. */
    public static void throwOnFailure(Object result) {
        s8.f_2.B(result);
    }

    /** Whether the screens are laid out left to right (false for Arabic, Urdu, Persian...). */
    public static boolean isLtrLayout(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_LTR;
    }
}
