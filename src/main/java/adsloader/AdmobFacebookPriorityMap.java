/*
 * Builds a lookup array indexed by AdsPriority ordinal, with ADMOB mapped to 1, ADMOB_FACEBOOK to
 * 2 and every other slot left 0. A NoSuchFieldError for either constant is caught and leaves its
 * slot 0 rather than failing class initialization.
 */
package adsloader;

import extra.blue.line.adsmanager.AdsPriority;

public abstract class AdmobFacebookPriorityMap {
    public static final int[] $SwitchMap$extra$blue$line$adsmanager$AdsPriority;

    static {
        int[] map = new int[AdsPriority.values().length];
        try {
            map[AdsPriority.ADMOB.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[AdsPriority.ADMOB_FACEBOOK.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$extra$blue$line$adsmanager$AdsPriority = map;
    }
}
