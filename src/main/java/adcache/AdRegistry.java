/*
 * Holds a raw HashMap of entries alongside the StateListener passed in as callback, exposed
 * through the public loader field.
 */
package adcache;

import android.content.Context;

import java.util.HashMap;

import peldero.StateListener;

public final class AdRegistry {
    public final HashMap entries = new HashMap();
    public final StateListener loader;

    public AdRegistry(Context context, StateListener callback) {
        this.loader = callback;
    }
}
