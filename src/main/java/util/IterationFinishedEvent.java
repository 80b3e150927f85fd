/*
 * Implementers write onIterationFinished; the default invoke passes Media3's call and the FlagSet
 * of that iteration's events straight to it.
 */
package util;

import androidx.media3.common.FlagSet;
import androidx.media3.common.util.ListenerSet;

/** Media3's ListenerSet.IterationFinishedEvent under the app's member name: onIterationFinished does what invoke does. */
public interface IterationFinishedEvent extends ListenerSet.IterationFinishedEvent<Object> {
    void onIterationFinished(Object listener, FlagSet flags);

    @Override
    default void invoke(Object listener, FlagSet flags) {
        onIterationFinished(listener, flags);
    }
}
