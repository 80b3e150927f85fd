/*
 * Bundles three references stored as Object with a volatile active flag, and offers a static
 * helper for closing an AutoCloseable. One constructor takes a ct, a ScheduledExecutorService and
 * a yq0 and marks the holder active. The other fills in a SystemClock, an empty LinkedHashMap and
 * an empty LinkedHashSet, and leaves isActive false.
 */
package resources;

import com.google.android.gms.internal.ads.ct;
import com.google.android.gms.internal.ads.yq0;

import androidx.work.SystemClock;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.ScheduledExecutorService;

public final class ResourceHolder {

    /**
     * Closes the given resource, rethrowing any failure as a RuntimeException.
     *
     * @param closeable AutoCloseable that should be closed, may be null.
     */
    public static void closeOrThrow(AutoCloseable closeable) {
        if (closeable == null) {
            return;

        }
        try {
            closeable.close();

        } catch (Exception e) {
            // Catching Exception also catches unchecked exceptions, so a RuntimeException thrown
            // by close is wrapped once more. Errors pass through unchanged.
            throw new RuntimeException(e);
        }
    }

    public final Object pending;

    public final Object cache;

    public final Object handler;


    public volatile boolean isActive;

    public ResourceHolder(ct handler, ScheduledExecutorService cache, yq0 pending) {
        this.isActive = true;
        this.handler = handler;
        this.cache = cache;
        this.pending = pending;
    }

    public ResourceHolder() {
        this.handler = new SystemClock();
        this.cache = new LinkedHashMap<>();
        this.pending = new LinkedHashSet<>();
    }
}
