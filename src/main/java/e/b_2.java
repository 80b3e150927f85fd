/*
 * Wraps the platform BackEvent, which exists from API 34, so it must be constructed only on API 34
 * or later.
 */
package e;

import android.window.BackEvent;

import androidx.activity.BackEventCompat;

/**
 * AndroidX activity's BackEventCompat under the app's name (BackEventCompat is final, so this
 * carries one): a back gesture's progress, touch point and edge.
 */
public final class b_2 {
    public final BackEventCompat event;

    public b_2(BackEvent backEvent) {
        this.event = new BackEventCompat(backEvent);
    }
}
