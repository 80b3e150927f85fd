/*
 * Builds an array sized to AdsPriority.values(), where only ADMOB's ordinal holds 1 and all other
 * slots stay 0. A NoSuchFieldError for ADMOB just leaves that slot 0.
 */
package adsloader;

import extra.blue.line.adsmanager.AdsPriority;

public abstract class AdmobOnlyPriorityMap {
    public static final int[] $SwitchMap$extra$blue$line$adsmanager$AdsPriority;

    static {
        int[] map = new int[AdsPriority.values().length];
        try {
            map[AdsPriority.ADMOB.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$extra$blue$line$adsmanager$AdsPriority = map;
    }
}
