/*
 * Implementers write b; ListenerSet calls invoke for each listener, which passes it to b
 * unchanged.
 */
package r0;

import androidx.media3.common.util.ListenerSet;

/** Media3's ListenerSet.Event under the app's member name: b does what invoke does. */
public interface s_2 extends ListenerSet.Event<Object> {
    void b(Object listener);

    @Override
    default void invoke(Object listener) {
        b(listener);
    }
}
