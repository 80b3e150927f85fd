// Stand-in for AndroidX core's ViewCompat private state: a is its map of views to their property
// animators (read, never used, by Material's back animators).
package app.views;

import java.util.WeakHashMap;

public final class w0_2 {
    /**
     * Never null here; ViewCompat creates its map lazily, so it starts null.
     */
    public static final WeakHashMap a = new WeakHashMap();

    private w0_2() {
    }
}
