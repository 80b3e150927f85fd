/*
 * Same table shape as the other priority maps: ADMOB's ordinal holds 1, every other constant reads
 * 0, and a NoSuchFieldError is caught rather than thrown.
 */
package adsloader;

import extra.blue.line.adsmanager.AdsPriority;

public abstract class AdmobPriorityMap {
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
