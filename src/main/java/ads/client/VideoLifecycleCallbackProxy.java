/*
 * Forwards video lifecycle events through an IBinder under the IVideoLifecycleCallbacks
 * descriptor, each with its own code: start 1, pause 2, play 3, end 4, muted 5.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.nb_2;
import com.google.android.gms.internal.ads.pb_2;

public final class VideoLifecycleCallbackProxy extends nb_2 implements VideoLifecycleCallbacks {
    public VideoLifecycleCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks", 0);
    }

    @Override
    public final void onVideoEnd() {
        L2(Y(), 4);
    }

    @Override
    public final void onVideoStart() {
        L2(Y(), 1);
    }

    @Override
    public final void onVideoPlay() {
        L2(Y(), 3);
    }

    @Override
    public final void onVideoMuted(boolean isMuted) {
        Parcel data = Y();
        ClassLoader classLoader = pb_2.a;
        // The flag goes as an int, 1 for muted and 0 otherwise, so the receiving side must read an
        // int.
        data.writeInt(isMuted ? 1 : 0);
        L2(data, 5);
    }

    @Override
    public final void onVideoPause() {
        L2(Y(), 2);
    }
}
