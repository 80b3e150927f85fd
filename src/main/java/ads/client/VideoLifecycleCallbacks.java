/*
 * Binder interface for video playback events: start, play, pause, end and mute changes.
 */
package ads.client;

import android.os.IInterface;

public interface VideoLifecycleCallbacks extends IInterface {
    void onVideoEnd();

    void onVideoStart();

    void onVideoPlay();

    void onVideoMuted(boolean isMuted);

    void onVideoPause();
}
