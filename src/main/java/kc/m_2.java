/*
 * Implementers write w, and construct forwards to it, so Gson gets each new instance from w.
 */
package kc;

import com.google.gson.internal.ObjectConstructor;

/** Gson's ObjectConstructor under the app's member name: w makes the new instance construct returns. */
public interface m_2 extends ObjectConstructor<Object> {
    Object w();

    @Override
    default Object construct() {
        return w();
    }
}
