package util;

import androidx.media3.common.util.ListenerSet;

/** Media3's ListenerSet.Event (invoke(listener)) under the app's name. */
public interface ListenerEvent extends ListenerSet.Event<Object> {
}
